/*
 * Events WebsocketFrameHandler reports to WebsocketClient: connection changes, login prompt, text
 * messages and errors.
 */
package com.melbelio.websocket;

import io.netty.channel.ChannelHandlerContext;

public interface WebsocketEventCallback {
    void onConnected();
    void onChannelInactive();
    void onLoginAsk(ChannelHandlerContext ctx);
    void onMessage(String str);
    void onException();
}
