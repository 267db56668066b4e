/*
 * Retrofit interface with no requests declared.
 */
package com.test.quotegenerator.io.service;

public interface SearchService {
}
