package com.ralvalor.platform.core.module;

import com.ralvalor.platform.core.ServiceException;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

/**
 * Stand-in for the host of the maker's platform: once the Spring context has started, it calls
 * init(context) on each BaseModule bean; a failing init stops the start.
 */
public class ModuleInitializer implements ApplicationListener<ContextRefreshedEvent> {

    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        ApplicationContext context = event.getApplicationContext();
        for (BaseModule module : context.getBeansOfType(BaseModule.class).values()) {
            try {
                module.init(context);
            } catch (ServiceException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
