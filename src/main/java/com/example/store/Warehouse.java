package com.example.store;

/**
 * A warehouse of the merchant server; wh_local is "T" for the local one.
 */
public class Warehouse {
    private final int wh_id;
    private final String wh_code;
    private final String wh_desc;
    private final String wh_local;

    public Warehouse(int wh_id, String wh_code, String wh_desc, String wh_local) {
        this.wh_id = wh_id;
        this.wh_code = wh_code;
        this.wh_desc = wh_desc;
        this.wh_local = wh_local;
    }

    public int getWh_id() {
        return wh_id;
    }

    public String getWh_local() {
        return wh_local;
    }
}
