/*
 * Declares the home revenue type and a nested RevenueBean, and neither of them maps any field.
 */
package zy.ads.engine.bean;

/** 首页收益 */
public class HomeIndexBean {

    public static class RevenueBean {
    }
}
