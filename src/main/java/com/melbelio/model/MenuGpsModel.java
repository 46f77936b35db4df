/*
 * One command menu entry for a vehicle: command id, vehicle id, IMEI, menu label and description.
 */
package com.melbelio.model;

public class MenuGpsModel {

    //"id":1, "vh_id":3, "imei":"000000000000000","menu":"Cut engine / FF 02", "descr":"Force curr ACC off"

    public int cmdid;
    public int vh_id;
    public String imei;
    public String menu;
    public String descr;

    /**
     * Copies the arguments in order into the fields; the first argument goes to cmdid.
     */
    public MenuGpsModel(int id, int vehilce_id, String fimei, String cmd_menu, String cmd_descr){
        this.cmdid = id;
        this.vh_id = vehilce_id;
        this.imei = fimei;
        this.menu = cmd_menu;
        this.descr = cmd_descr;
    }

}
