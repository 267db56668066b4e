package com.test.quotegenerator.io.model;

/**
 * An item that can be picked at random in proportion to its weight.
 */
public interface WeightAble {
    int getWeight();
}
