/*
 * Holds code and msg. Success means code is exactly "SUCCESS", case-sensitive and false when null,
 * and a null msg reads back as "Error->null".
 */
package com.melbelio.connection.callbacks;

import java.io.Serializable;

public class CallbackListCustomer implements Serializable {

    public String code;
    public String msg;

    public boolean isSuccess(){
        if(code!=null) {
            return code.equals("SUCCESS");
        }
        return false;
    }

    public String getMsg(){
        return msg!=null ?msg : "Error->null";
    }

}
