/*
 * Holds a user account as public fields. The constructor sets defaults, and parse copies a few
 * keys from a Gson JsonObject, logging the resulting catuser.
 */
package com.melbelio.entities;

import android.util.Log;

import com.google.gson.JsonObject;

public class User {
    public static final String TAG = "User";
    public int id;
    public String company;
    public int id_group;
    public byte selected;

    public int limit_po;
    public String catuser;
    public long id_telegram;

    public String login;
    public String password;
    public String real_name;
    public String phone;
    public String address;
    public byte logined;
    public String imei;
    public String email;
    public String session;
    public String state;
    public String token;
    public String kota;
    public String level;
    public int level_id;
    public String picture;
    public int reseller_id; // id reseller
    /**
     * catuser starts as ekonomi and keeps that value when the JSON has no catuser key or a null
     * one. company, level, kota, email and picture stay null, and id_group, level_id and
     * reseller_id stay zero.
     */
    public User() {
        this.id = 0;
        this.selected =0;
        this.limit_po = 0;
        this.catuser = "ekonomi";
        this.id_telegram = 0;
        this.login = "";
        this.password = "";
        this.real_name = "";
        this.phone = "";
        this.address = "";
        this.logined = 0;
        this.imei = "";
        this.session = "";
        this.state = "";
        this.token = "";
    }

    /**
     * Reads only id, login, real_name, level, level_id and catuser, and every other field keeps
     * its value. There is no try block, so several inputs throw to the caller: a null value, a
     * JSON null under id, login or real_name, or a value of the wrong type. In that case the
     * fields read before the failing key are already set. It returns true whenever it returns.
     */
    public boolean parse(JsonObject value) {
        if (value.has("id"))
            this.id = value.get("id").getAsInt();
         if (value.has("login"))
            this.login = value.get("login").getAsString();
        if (value.has("real_name"))
            this.real_name = value.get("real_name").getAsString();
        if (value.has("level") && !value.get("level").isJsonNull())
            this.level = value.get("level").getAsString();
        if (value.has("level_id") && !value.get("level_id").isJsonNull())
            this.level_id = value.get("level_id").getAsInt();
        if (value.has("catuser") && !value.get("catuser").isJsonNull())
            this.catuser = value.get("catuser").getAsString();
        // Logged on every parse, including when catuser is still the ekonomi default.
        Log.d(TAG,"CatUser=>"+this.catuser);
        return true;
    }
}
