package com.ralvalor.platform.core.module;

import com.ralvalor.platform.core.ServiceException;

import org.springframework.context.ApplicationContext;

/**
 * Stand-in for the maker's platform library: a module that the host starts with its Spring context.
 */
public interface BaseModule {

    void init(ApplicationContext context) throws ServiceException;
}
