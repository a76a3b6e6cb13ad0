package com.ralvalor.platform.core;

/**
 * Stand-in for the maker's platform library: the failure of a module.
 */
public class ServiceException extends Exception {
}
