/*
 * Holds a full item record as read-only data: codes, barcode and description, VAT, several prices,
 * dates, stock figures, supplier, and four paired code and description groups with extra text
 * fields. The package-private constructor copies every value from an ItemBuilder, so items are
 * created through that builder inside this package. After construction only getters exist, so no
 * field can change through this class. No value is checked or given a default here, so each getter
 * returns exactly what the builder held.
 */
package com.example.store;

public class Item {

    private String itCode;
    private String itBarcode;
    private String itDesc;
    private String itVatCode;
    /**
     * VAT arrives as a text code plus a numeric value, and nothing here ties the two together.
     */
    private double itVatData;
    private double itPrice;
    /**
     * Unlike the other prices this one is text, so it is passed through without any arithmetic.
     */
    private String itPricePerUnit;
    private double itOfferPrice;
    /**
     * Every date in this class is a string that is never parsed, so its format is whatever the
     * builder received.
     */
    private String ipDate;
    private String itDateValid1;
    private String itDateValid2;
    private String itTypeDesc;
    private double itWhPrice;
    private double itSuggPrice;
    private double itOrderLimit;
    private String itSupCode;
    private int itPlu;
    private String itStockUnitDesc;
    private double itMarkup;
    private double itRemain;
    private double itLastBuyPrice;
    private String itLastBuyDate;
    /**
     * Four groups share one shape: a code and a description here, plus a matching ifNfield value
     * further down.
     */
    private String if1code;
    private String if1desc;
    private String if2code;
    private String if2desc;
    private String if3code;
    private String if3desc;
    private String if4code;
    private String if4desc;
    /**
     * Two more code and name pairs, kept as separate strings with no lookup between them.
     */
    private String accCode;
    private String accName;
    private String factCode;
    private String factName;
    private String fieldText1;
    private String fieldText2;
    private String fieldText3;
    private String if1field;
    private String if2field;
    private String if3field;
    private String if4field;
    private String itText1;
    private String itText2;
    private String itText3;

    /**
     * Copies the builder field by field with no checks. A field added to both Item and ItemBuilder
     * but left out here stays null or zero.
     */
    Item(ItemBuilder builder) {
        this.itCode = builder.itCode;
        this.itBarcode = builder.itBarcode;
        this.itDesc = builder.itDesc;
        this.itVatCode = builder.itVatCode;
        this.itVatData = builder.itVatData;
        this.itPrice = builder.itPrice;
        this.itPricePerUnit = builder.itPricePerUnit;
        // The offer price is filled from the builder's itDiscPrice, so both names carry the same
        // value.
        this.itOfferPrice = builder.itDiscPrice;
        this.ipDate = builder.ipDate;
        this.itDateValid1 = builder.itDateValid1;
        this.itDateValid2 = builder.itDateValid2;
        this.itTypeDesc = builder.itTypeDesc;
        this.itWhPrice = builder.itWhPrice;
        this.itSuggPrice = builder.itSuggPrice;
        this.itOrderLimit = builder.itOrderLimit;
        this.itSupCode = builder.itSupCode;
        this.itPlu = builder.itPlu;
        this.itStockUnitDesc = builder.itStockUnitDesc;
        this.itMarkup = builder.itMarkup;
        this.itRemain = builder.itRemain;
        this.itLastBuyPrice = builder.itLastBuyPrice;
        this.itLastBuyDate = builder.itLastBuyDate;
        this.if1code = builder.if1code;
        this.if1desc = builder.if1desc;
        this.if2code = builder.if2code;
        this.if2desc = builder.if2desc;
        this.if3code = builder.if3code;
        this.if3desc = builder.if3desc;
        this.if4code = builder.if4code;
        this.if4desc = builder.if4desc;
        this.accCode = builder.accCode;
        this.accName = builder.accName;
        this.factCode = builder.factCode;
        this.factName = builder.factName;
        this.fieldText1 = builder.fieldText1;
        this.fieldText2 = builder.fieldText2;
        this.fieldText3 = builder.fieldText3;
        this.if1field = builder.if1field;
        this.if2field = builder.if2field;
        this.if3field = builder.if3field;
        this.if4field = builder.if4field;
        this.itText1 = builder.itText1;
        this.itText2 = builder.itText2;
        this.itText3 = builder.itText3;
    }


    /**
     * Strings come back exactly as the builder held them, null included.
     */
    public String getItCode() {
        return itCode;
    }

    public String getItBarcode() {
        return itBarcode;
    }

    public String getItDesc() {
        return itDesc;
    }

    public String getItVatCode() {
        return itVatCode;
    }

    public double getItVatData() {
        return itVatData;
    }

    public double getItPrice() {
        return itPrice;
    }

    public String getItPricePerUnit() {
        return itPricePerUnit;
    }

    public double getItOfferPrice() {
        return itOfferPrice;
    }

    public String getItDateValid1() {
        return itDateValid1;
    }

    public String getItDateValid2() {
        return itDateValid2;
    }

    public double getItWhPrice() {
        return itWhPrice;
    }

    public String getItSupCode() {
        return itSupCode;
    }

    public int getItPlu() {
        return itPlu;
    }

    public String getItStockUnitDesc() {
        return itStockUnitDesc;
    }

    /**
     * Stock and last-purchase figures are fixed when the item is built; nothing in this class
     * refreshes them.
     */
    public double getItRemain() {
        return itRemain;
    }

    public double getItLastBuyPrice() {
        return itLastBuyPrice;
    }

    public String getItLastBuyDate() {
        return itLastBuyDate;
    }

    public String getIf1code() {
        return if1code;
    }

    public String getIf1desc() {
        return if1desc;
    }

    public String getIf2code() {
        return if2code;
    }

    public String getIf2desc() {
        return if2desc;
    }

    public String getIf3code() {
        return if3code;
    }

    public String getIf3desc() {
        return if3desc;
    }

    public String getIf4code() {
        return if4code;
    }

    public String getIf4desc() {
        return if4desc;
    }

    public String getAccCode() {
        return accCode;
    }

    public String getAccName() {
        return accName;
    }

    public String getFactCode() {
        return factCode;
    }

    public String getFactName() {
        return factName;
    }

    public String getFieldText1() {
        return fieldText1;
    }

    public String getFieldText2() {
        return fieldText2;
    }

    public String getFieldText3() {
        return fieldText3;
    }

    public String getIf1field() {
        return if1field;
    }

    public String getIf2field() {
        return if2field;
    }

    public String getIf3field() {
        return if3field;
    }

    public String getIf4field() {
        return if4field;
    }

    public String getItText1() {
        return itText1;
    }

    public String getItText2() {
        return itText2;
    }

    public String getItText3() {
        return itText3;
    }

    public String getItTypeDesc() {
        return itTypeDesc;
    }

    public double getItSuggPrice() {
        return itSuggPrice;
    }

    public double getItMarkup() {
        return itMarkup;
    }

    public String getIpDate() {
        return ipDate;
    }

    public double getItOrderLimit() {
        return itOrderLimit;
    }
}
