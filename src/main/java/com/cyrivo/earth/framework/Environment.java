/*
 * Integer codes for server environments, plus static checks of the shared ENVIRONMENT field
 * against them. ENVIRONMENT must be set before the checks are used; at its default of 0, every
 * check returns false.
 */
package com.cyrivo.earth.framework;

public class Environment {
    //真实服
    public static final int PRODUCT = 100;

    public static final int BAOLEI = 101;

    //内网测试服
    public static final int TEST1 = 102;
    public static final int TEST2 = 103;
    public static final int TEST4 = 104;
    public static final int TEST5 = 105;
    public static final int TEST6 = 106;
    public static final int TEST7 = 107;
    //UAT测试服
    public static final int UAT = 108;

    //dev版本
    public static final int DEV = 109;


    public static int ENVIRONMENT;


    public static Boolean isProduct() {
        return ENVIRONMENT == PRODUCT;
    }

    public static Boolean isDEV() {
        return ENVIRONMENT == DEV;
    }

    public static Boolean isUAT() {
        return ENVIRONMENT == UAT;
    }

    public static Boolean isTest() {
        // BAOLEI, UAT and DEV do not count as test environments here.
        return ENVIRONMENT == TEST1 || ENVIRONMENT == TEST2 || ENVIRONMENT == TEST4 || ENVIRONMENT == TEST5 || ENVIRONMENT == TEST6 || ENVIRONMENT == TEST7;
    }

}
