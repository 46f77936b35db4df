/*
 * Netty inbound handler that completes the WebSocket client handshake on one channel and then
 * turns frames into WebsocketEventCallback calls. channelActive sends the upgrade request, the
 * first read finishes the handshake and asks for login, and later reads forward text frames as
 * strings. Idle events trigger pings, and a failed ping, a close frame or an exception closes the
 * channel, which ends in channelInactive being reported.
 */
package com.melbelio.websocket;

import android.util.Log;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public class WebsocketFrameHandler extends SimpleChannelInboundHandler<Object> {
    private static final String TAG = "MyWebsocketClient";

    private final WebSocketClientHandshaker handshaker;
    /**
     * Created in handlerAdded and completed by the first read, with success or the handshake
     * failure.
     */
    private ChannelPromise handshakeFuture;
    private WebsocketEventCallback websocketEventCallback;
    private ChannelHandlerContext ctx2;

    public WebsocketFrameHandler(WebSocketClientHandshaker handshaker, WebsocketEventCallback websocketClientEvent) {
        this.handshaker = handshaker;
        this.websocketEventCallback = websocketClientEvent;
    }

    public ChannelFuture handshakeFuture() {
        return handshakeFuture;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
        handshakeFuture = ctx.newPromise();
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        Log.d(TAG,"channelActive");
        // Sends the HTTP upgrade request as soon as the TCP connection is up.
        handshaker.handshake(ctx.channel());
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        Log.d(TAG,"channelInactive");
        if(websocketEventCallback!=null) {
            // The client uses this to reset its state and schedule a reconnect.
            websocketEventCallback.onChannelInactive();
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Passes the event on to later handlers before acting on it.
        super.userEventTriggered(ctx, evt);
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent e = (IdleStateEvent) evt;
            // With the pipeline's settings only reader-idle occurs; a ping is sent, and if that
            // write fails the channel is closed, which leads to channelInactive.
            if (e.state()== IdleState.READER_IDLE || e.state()==IdleState.WRITER_IDLE ) {
                ctx.writeAndFlush(new PingWebSocketFrame()).addListener(new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture future) throws Exception {
                        if (!future.isSuccess()) {
                            try {
                                ctx.close();
                            } catch (Exception ex) {
                            }
                        }
                    }
                });
            }
        }else{
            Log.d(TAG,"UserEventTriggered->class="+evt.getClass().toString());
        }
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
        Channel ch = ctx.channel();
        // Before the handshake completes, the only expected inbound message is the aggregated HTTP
        // response; a message of another type fails the cast and goes to exceptionCaught.
        if (!handshaker.isHandshakeComplete()) {
            try {
                handshaker.finishHandshake(ch, (FullHttpResponse) msg);
                handshakeFuture.setSuccess();
                // Login is requested only after a successful handshake, on the channel's event
                // loop.
                websocketEventCallback.onLoginAsk(ctx);

            } catch (WebSocketHandshakeException e) {
                e.printStackTrace();
                handshakeFuture.setFailure(e);
            }
            // The handshake response is never treated as a frame.
            return;
        }
        WebSocketFrame frame = (WebSocketFrame ) msg;

        if (frame instanceof TextWebSocketFrame) {
            final TextWebSocketFrame textFrame = (TextWebSocketFrame) frame;
            if(websocketEventCallback!=null) {
                // The text is copied out as a String here, since SimpleChannelInboundHandler
                // releases the frame after this method returns.
                websocketEventCallback.onMessage(textFrame.text());
            }
        }else if (frame instanceof PongWebSocketFrame) {
            Log.d(TAG,"WebSocket Client received pong");
        }
        else if (frame instanceof CloseWebSocketFrame) {
            Log.d(TAG,"WebSocket Client received closing");
            // Closing fires channelInactive, which drives reconnection; binary and other frames
            // are ignored.
            ch.close();
        }

    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        Log.d(TAG,"exceptionCaught");
        cause.printStackTrace();

        try {
            // Any pipeline error closes the channel, so the client sees channelInactive and can
            // reconnect.
            ctx.close();
        } catch (Exception e) {
        }
    }
}
