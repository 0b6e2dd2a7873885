package zy.ads.engine.bean;

/** 合同结果 */
public class ContractBean {
}
