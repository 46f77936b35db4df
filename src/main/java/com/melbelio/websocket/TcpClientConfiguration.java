/*
 * Plain holder for the host and port TcpClient connects to.
 */
package com.melbelio.websocket;

public class TcpClientConfiguration {
    public int port;
    public String ip;
    public TcpClientConfiguration(int p,String i){
        port = p;
        ip =i;
    }
}
