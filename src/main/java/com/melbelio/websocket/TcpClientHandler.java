/*
 * Handles inbound events on a TcpClient channel. Incoming buffers go to the listener as UTF-8
 * text, and channel loss, or an error on an inactive channel, triggers a reconnect.
 */
package com.melbelio.websocket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.nio.charset.Charset;

public class TcpClientHandler extends ChannelInboundHandlerAdapter {
    TcpClient.OnTcpClientEvent onTcpClientEvent;
    TcpClient tcpClient;
    public TcpClientHandler(TcpClient.OnTcpClientEvent tcpClientEvent,TcpClient tc){
        onTcpClientEvent = tcpClientEvent;
        tcpClient = tc;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        if (tcpClient!=null) tcpClient.reconnect();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        // No decoder precedes this handler, so msg is a raw ByteBuf that may hold part of a
        // message or several messages.
        ByteBuf in = (ByteBuf) msg;
        try {
            String frameRecieved = in.toString(Charset.forName("utf-8"));
            if(onTcpClientEvent!=null) onTcpClientEvent.onNewData(frameRecieved);
        } finally {
            // Released here because the buffer is consumed and not passed on.
            in.release();
        }

    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
        // Read before close: closing an active channel fires channelInactive, which reconnects, so
        // reconnecting here only for inactive channels avoids a second attempt.
        boolean wasActive = ctx.channel().isActive();
        ctx.close();
        if (onTcpClientEvent!=null) onTcpClientEvent.onDisconnect(ctx.channel().eventLoop(), cause.getMessage());

        if(tcpClient!=null && !wasActive) tcpClient.reconnect();
    }
}
