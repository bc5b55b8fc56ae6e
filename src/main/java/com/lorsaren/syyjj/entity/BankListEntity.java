package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Withdrawal account of the wallet.
 */
public class BankListEntity implements Serializable {

    /**
     * bankType and bindingStatus read 0 when absent, which matches neither 20 nor 30 and is not
     * the bound value.
     */
    private String id;
    /** 20 = WeChat, 30 = Alipay */
    private int bankType;
    /** 1 = bound */
    private int bindingStatus;
    private String nickName;

    public String getId() {
        return id;
    }

    public int getBankType() {
        return bankType;
    }

    public int getBindingStatus() {
        return bindingStatus;
    }

    public String getNickName() {
        return nickName;
    }
}
