package com.ks.real.utils;

public class Cofig {
    /**
     * The one service that every screen posts to. It points at this machine, where the stand-in of
     * stubs/ listens on the same port.
     */
    public static final String IGURUJI = "http://localhost:18080/service";
}
