package com.test.quotegenerator.io.model;

/**
 * The app promotions answer; it is only stored, no field of it is read.
 */
public class Promotions {
}
