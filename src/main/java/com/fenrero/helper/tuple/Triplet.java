package com.fenrero.helper.tuple;

/**
 * Mutable holder of three values.
 */
public class Triplet<A, B, C> {

    public A a;
    public B b;
    public C c;

    public Triplet(A a, B b, C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
