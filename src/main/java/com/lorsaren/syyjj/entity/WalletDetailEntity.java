/*
 * Carries the wallet home-page summary: the frozen and effective account amounts, team earnings
 * and a list of bank cards, whose card fields are described in the field comment. All accessors
 * are plain getters and setters with no validation or copying, so the caller's list object is
 * stored and returned as is.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:钱包首页实体类
 */
public class WalletDetailEntity implements Serializable {



        /**
         * accountFee : number 账户冻结金额
         * accountEffectiveFee : number 账户有效金额
         * bankList : -银行卡列表-
         * | bankName | string |     | 开户银行 |
         * | bankNo | string |     | 银行卡卡号 |
         * | bankOwner | string |     | 银行卡户主 |
         * teamFee : number 团队收益
         */

        private double accountFee;
        /**
         * Amounts are binary doubles, so decimal values may not be exact; for example 0.1 + 0.2
         * gives 0.30000000000000004, not 0.3.
         */
        private double accountEffectiveFee;
        private double teamFee;
        /**
         * Null until setBankList is called, so readers must handle a missing list as well as an
         * empty one.
         */
        private List<BankListEntity> bankList;

        public double getAccountFee() {
            return accountFee;
        }

        public void setAccountFee(double accountFee) {
            this.accountFee = accountFee;
        }

        public double getAccountEffectiveFee() {
            return accountEffectiveFee;
        }

        public void setAccountEffectiveFee(double accountEffectiveFee) {
            this.accountEffectiveFee = accountEffectiveFee;
        }

        public double getTeamFee() {
            return teamFee;
        }

        public void setTeamFee(double teamFee) {
            this.teamFee = teamFee;
        }

        public List<BankListEntity> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListEntity> bankList) {
            this.bankList = bankList;
        }



}
