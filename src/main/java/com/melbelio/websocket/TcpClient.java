/*
 * Keeps one Netty TCP connection to a configured host and port and writes GPS positions to it as
 * strings. The constructor stores the group, the config and the listener, and builds a Bootstrap
 * whose pipeline string-encodes output and passes inbound events to TcpClientHandler. connect
 * returns early while the connecting or connected flag is set, and a failed attempt reschedules
 * itself every 10 seconds. sendLocation starts a connection when there is none and reports each
 * write's outcome through OnTcpClientEvent.
 */
package com.melbelio.websocket;

import android.util.Log;

import com.melbelio.entities.GpsPosition;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.string.StringEncoder;

import java.util.concurrent.TimeUnit;

public class TcpClient {
    private static final String TAG = "TcpClient";
    EventLoopGroup eventLoopGroup = null;

    Bootstrap bootstrap;
    TcpClientConfiguration configuration;
    /**
     * Set only by a successful connect and never cleared, so after a drop it still holds the old,
     * closed channel.
     */
    Channel channel = null;
    OnTcpClientEvent onTcpClientEvent;
    OnTcpConnectionEvent onTcpConnectionEvent;
    boolean connected ;
    boolean connecting;
    public boolean isConnected(){
        return connected;
    }
    public boolean isConnecting(){
        return connecting;
    }

    private void setupConnection(){
        onTcpConnectionEvent = new OnTcpConnectionEvent() {
            @Override
            public void onDisconnect() {
                connected = false;
                connecting = false;
                connect();
            }
        };
        bootstrap = new Bootstrap();
        bootstrap.group(eventLoopGroup);
        bootstrap.option(ChannelOption.SO_KEEPALIVE,true);
        bootstrap.channel(NioSocketChannel.class);
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            public void initChannel(SocketChannel ch) throws Exception {
                // Outbound Strings become bytes here, while inbound bytes reach the handler
                // undecoded.
                ch.pipeline().addLast(new StringEncoder());
                // Runs once per new channel, so each connection gets its own handler. tcpClient
                // was set before setupConnection, so it is not null here.
                ch.pipeline().addLast(new TcpClientHandler(onTcpClientEvent,tcpClient));
            }
        });
    }

    public void sendMessage(String message){

    }

    Object locker = new Object();
    public void sendLocation(GpsPosition location){
        // With no channel, the position is dropped after the error report, and a connection starts
        // unless one is already pending.
        if (channel==null){
            if(onTcpClientEvent!=null) onTcpClientEvent.onSendPositionError(location,"onTcpClientEvent.channel==null");
            if (!connecting) {
                connected = false;
                connect();
            }
            return;
        }
        if (!channel.isOpen()){
            if(onTcpClientEvent!=null) onTcpClientEvent.onSendPositionError(location,"!channel.isOpen()");
            // The stale channel is closed, and reconnect clears both flags so the fresh attempt is
            // not skipped; this position is not resent.
            channel.close();
            if (!connecting) reconnect();
            return;
        }
         String data =location.toFormatGps();
        // The listener runs on the event loop when the write completes and reports this position's
        // outcome; it only logs when no listener is set.
        channel.writeAndFlush(data).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess()){
                    if(onTcpClientEvent!=null) onTcpClientEvent.onSendPositionSuccess(location);
                    else{
                        Log.d(TAG,"future.isSuccess()");
                    }
                }
                else
                {
                    if(onTcpClientEvent!=null) onTcpClientEvent.onSendPositionError(location,"Unknow Error");
                    else{
                        Log.d(TAG,"!future.isSuccess()");
                    }
                }
            }
        });
    }

    public void setConnected(boolean value){
        connected =value;
    }
    public void reconnect(){
        connecting = false;
        connected = false;
        connect();
    }
    public void connect(){
        synchronized(locker) {
            // Returns early while an attempt is pending or a link is up, so calls made during the
            // retry wait start nothing.
            if (connecting == true) return;
            if (connected==true)return;
            connecting = true;
            connected =false;
            Log.d(TAG, "tcpClient->Connect->" + configuration.ip +":"+ configuration.port);
            // The connect is asynchronous: the lock covers only starting it, and the listener runs
            // later on an event-loop thread.
            bootstrap.connect(configuration.ip, configuration.port).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    if (future.isSuccess()) {
                        Log.d(TAG, "tcpClient->Connect Success->" + configuration.ip +":"+ configuration.port);
                        connected = true;
                        connecting = false;
                        channel = future.channel();
                        if(onTcpClientEvent!=null) {
                            onTcpClientEvent.onConnected(future.channel());
                        }
                    } else {
                        Log.d(TAG, "tcpClient->Connect Error->" + configuration.ip +":"+ configuration.port);
                        if(onTcpClientEvent!=null) {
                            onTcpClientEvent.onConnecting();
                        }
                        // connecting stays set through the wait, so sendLocation and other callers
                        // add no parallel attempt.
                        connecting = true;
                        connected =false;
                        // Retries 10 seconds later on the failed channel's event loop, and repeats
                        // until a connect succeeds.
                        future.channel().eventLoop().schedule(new Runnable() {
                            @Override
                            public void run() {
                                // clear the waiting state so the retry is not skipped
                                connecting = false;
                                connect();
                            }
                        }, 10, TimeUnit.SECONDS);

                    }
                }
            });
        }
    }
    TcpClient tcpClient;
    /**
     * Construction does not connect; the first connect or sendLocation call opens the link.
     */
    public TcpClient(EventLoopGroup eventLoopGro,TcpClientConfiguration conf, OnTcpClientEvent tcpClientEvent){
        eventLoopGroup= eventLoopGro;
        configuration = conf;
        onTcpClientEvent = tcpClientEvent;
        connected = false;
        connecting = false;
        tcpClient = this;
        setupConnection();
    }

    /**
     * Connection and write callbacks fire on event-loop threads, but onSendPositionError for a
     * missing or closed channel fires on the thread that called sendLocation.
     */
    public interface OnTcpClientEvent{
        void onNewData(String result);
        void onSendData(String data);
        void onDisconnect(EventLoopGroup eventLoopGroup,String message);
        void onConnected(Channel channel);
        void onConnecting();
        void onSendPositionSuccess(GpsPosition location);
        void onSendPositionError(GpsPosition location,String ex);
    }
    public interface OnTcpConnectionEvent{
        void onDisconnect();
    }
}
