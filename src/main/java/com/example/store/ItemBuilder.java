/*
 * Collects every attribute of a store item through chainable setters and hands itself to the Item
 * constructor when build() is called. The fields are package-private, so classes in this package
 * can read them without getters. Each with-method stores one value with no check and returns the
 * same builder, so a chain such as new ItemBuilder().withItCode(code).withItPrice(price).build()
 * fills only what it names. Anything never set keeps the Java default: null for Strings, 0.0 for
 * doubles and 0 for itPlu. Dates and itPricePerUnit are kept as plain Strings and are never parsed
 * here.
 */
package com.example.store;

public class ItemBuilder{
    //item
    String itCode,itBarcode,itDesc,itVatCode,itPricePerUnit,itDateValid1,itDateValid2,itTypeDesc,itSupCode,
            itStockUnitDesc,itLastBuyDate,ipDate;
    /**
     * Numeric amounts left unset stay 0.0. Built code cannot tell an unset price or stock value
     * from a real zero.
     */
    double itVatData,itPrice,itDiscPrice,itWhPrice,itRemain,itLastBuyPrice,itMarkup,itSuggPrice,itOrderLimit;
    /**
     * Defaults to 0 when withItPlu is never called. No value is reserved to mean "no PLU".
     */
    int itPlu;

    //prop1
    String if1code,if1desc,if1field;

    //prop2
    String if2code,if2desc,if2field;

    //prop3
    String if3code,if3desc,if3field;

    //prop4
    String if4code,if4desc,if4field;

    //account
    String accCode,accName;

    //company
    String factCode,factName;

    //field
    String fieldText1,fieldText2,fieldText3;

    //text
    String itText1,itText2,itText3;

    /**
     * Passes this builder, not a copy of its values, to Item. The builder stays usable afterwards,
     * so calling build() again after more setters produces a new Item from the updated state.
     */
    public Item build() {
        return new Item(this);
    }

    /**
     * Each setter overwrites any earlier value for its field, so the last call in a chain wins.
     * Each returns this so calls can be chained. Null is accepted and simply stored.
     */
    public ItemBuilder withItCode(String itCode) {
        this.itCode = itCode;
        return this;
    }

    public ItemBuilder withItBarcode(String itBarcode) {
        this.itBarcode = itBarcode;
        return this;
    }

    public ItemBuilder withItDesc(String itDesc) {
        this.itDesc = itDesc;
        return this;
    }

    public ItemBuilder withItVatCode(String itVatCode) {
        this.itVatCode = itVatCode;
        return this;
    }

    public ItemBuilder withItVatData(double itVatData) {
        this.itVatData = itVatData;
        return this;
    }

    public ItemBuilder withItPrice(double itPrice) {
        this.itPrice = itPrice;
        return this;
    }

    public ItemBuilder withItPricePerUnit(String itPricePerUnit) {
        this.itPricePerUnit = itPricePerUnit;
        return this;
    }

    public ItemBuilder withItDiscPrice(double itDiscPrice) {
        this.itDiscPrice = itDiscPrice;
        return this;
    }

    public ItemBuilder withItDateValid1(String itDateValid1) {
        this.itDateValid1 = itDateValid1;
        return this;
    }

    public ItemBuilder withItDateValid2(String itDateValid2) {
        this.itDateValid2 = itDateValid2;
        return this;
    }

    public ItemBuilder withItTypeDesc(String itTypeDesc) {
        this.itTypeDesc = itTypeDesc;
        return this;
    }

    public ItemBuilder withItWhPrice(double itWhPrice) {
        this.itWhPrice = itWhPrice;
        return this;
    }

    public ItemBuilder withItSupCode(String itSupCode) {
        this.itSupCode = itSupCode;
        return this;
    }

    public ItemBuilder withItPlu(int itPlu) {
        this.itPlu = itPlu;
        return this;
    }

    public ItemBuilder withItStockUnitDesc(String itStockUnitDesc) {
        this.itStockUnitDesc = itStockUnitDesc;
        return this;
    }

    public ItemBuilder withItRemain(double itRemain) {
        this.itRemain = itRemain;
        return this;
    }

    public ItemBuilder withItLastBuyPrice(double itLastBuyPrice) {
        this.itLastBuyPrice = itLastBuyPrice;
        return this;
    }

    public ItemBuilder withItLastBuyDate(String itLastBuyDate) {
        this.itLastBuyDate = itLastBuyDate;
        return this;
    }

    /**
     * The four property groups each hold a code, a description and a field value. Code and
     * description have their own setters here; the matching field value is set separately through
     * withIf1field to withIf4field further down.
     */
    public ItemBuilder withIf1code(String if1code) {
        this.if1code = if1code;
        return this;
    }

    public ItemBuilder withIf1desc(String if1desc) {
        this.if1desc = if1desc;
        return this;
    }

    public ItemBuilder withIf2code(String if2code) {
        this.if2code = if2code;
        return this;
    }

    public ItemBuilder withIf2desc(String if2desc) {
        this.if2desc = if2desc;
        return this;
    }

    public ItemBuilder withIf3code(String if3code) {
        this.if3code = if3code;
        return this;
    }

    public ItemBuilder withIf3desc(String if3desc) {
        this.if3desc = if3desc;
        return this;
    }

    public ItemBuilder withIf4code(String if4code) {
        this.if4code = if4code;
        return this;
    }

    public ItemBuilder withIf4desc(String if4desc) {
        this.if4desc = if4desc;
        return this;
    }

    public ItemBuilder withAccCode(String accCode) {
        this.accCode = accCode;
        return this;
    }

    public ItemBuilder withAccName(String accName) {
        this.accName = accName;
        return this;
    }

    public ItemBuilder withFactCode(String factCode) {
        this.factCode = factCode;
        return this;
    }

    public ItemBuilder withFactName(String factName) {
        this.factName = factName;
        return this;
    }

    public ItemBuilder withFieldText1(String fieldText1) {
        this.fieldText1 = fieldText1;
        return this;
    }

    public ItemBuilder withFieldText2(String fieldText2) {
        this.fieldText2 = fieldText2;
        return this;
    }

    public ItemBuilder withFieldText3(String fieldText3) {
        this.fieldText3 = fieldText3;
        return this;
    }

    /**
     * Completes the first property group that withIf1code and withIf1desc started. Nothing
     * requires the three values of a group to be set together.
     */
    public ItemBuilder withIf1field(String if1field) {
        this.if1field = if1field;
        return this;
    }

    public ItemBuilder withIf2field(String if2field) {
        this.if2field = if2field;
        return this;
    }

    public ItemBuilder withIf3field(String if3field) {
        this.if3field = if3field;
        return this;
    }

    public ItemBuilder withIf4field(String if4field) {
        this.if4field = if4field;
        return this;
    }

    public ItemBuilder withItText1(String itText1) {
        this.itText1 = itText1;
        return this;
    }

    public ItemBuilder withItText2(String itText2) {
        this.itText2 = itText2;
        return this;
    }

    public ItemBuilder withItText3(String itText3) {
        this.itText3 = itText3;
        return this;
    }

    /**
     * Suggested price and markup are stored independently. This builder never derives one from the
     * other or from itPrice.
     */
    public ItemBuilder withItSuggPrice(double itSuggPrice) {
        this.itSuggPrice = itSuggPrice;
        return this;
    }

    public ItemBuilder withItMarkup(double itMarkup) {
        this.itMarkup = itMarkup;
        return this;
    }

    public ItemBuilder withIpDate(String ipDate) {
        this.ipDate = ipDate;
        return this;
    }

    /**
     * The order limit is a double, like the other quantities here, so fractional limits are
     * accepted unchanged.
     */
    public ItemBuilder withItOrderLimit(double itOrderLimit) {
        this.itOrderLimit = itOrderLimit;
        return this;
    }
}
