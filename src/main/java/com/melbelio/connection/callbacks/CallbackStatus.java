/*
 * Base result with code, msg, an id starting at zero and a token, extended by several result
 * classes here.
 */
package com.melbelio.connection.callbacks;

import java.io.Serializable;

public class CallbackStatus implements Serializable {
    public String code = "";
    public String msg = "";
    public long id = 0L;
    public String token;

    public boolean isContainCode(){
        return !this.code.equals("");
    }

    public boolean isContainMsg(){
        return !this.msg.equals("");
    }

    /**
     * Builds a readable message from code. "SUCCESS" with msg "ok" gives "Sukses=>ok", any other
     * non-empty code gives "Error=>ok", and an empty code gives "Unknow Error" whatever msg holds.
     */
    public String getMsg(){
        if(!this.code.equals("")){
            if(this.code.equals("SUCCESS")){
                return msg!=null ? "Sukses=>"+msg : "Sukses";
            }else{
                return msg!=null ? "Error=>"+msg : "Error";
            }
        }else{
            return "Unknow Error";
        }
    }

}
