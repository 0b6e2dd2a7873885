package zy.ads.engine.bean;

/** 合同状态结果 */
public class ConBean {
}
