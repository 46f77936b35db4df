/*
 * Keeps one process-wide WebSocket connection to the server address held in ServerInfo, logs in
 * over it, and turns incoming JSON messages into database updates, notifications and position
 * callbacks. start builds a Netty pipeline whose WebsocketFrameHandler reports handshake, message
 * and disconnect events back to the anonymous WebsocketEventCallback created in init. Network work
 * runs on a two-thread event loop group, while parsed results are posted to the main looper
 * through handler, so the database writes, notifications and position callbacks made in those
 * posts run on the main thread. The atomic state field and the active flag decide whether start
 * may connect and whether a dropped connection is reopened after a delay; stop clears active so a
 * closed channel is not reopened.
 */
package com.melbelio.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melbelio.NotificationHelper;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsAlarm;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.Message;
import com.melbelio.entities.RemainderService;
import com.melbelio.entities.User;
import com.melbelio.model.ServerInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.channel.DefaultChannelPromise;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.epoll.EpollSocketChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.base64.Base64;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.CharsetUtil;
import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;
import io.netty.util.concurrent.GenericFutureListener;
import io.netty.util.concurrent.Promise;

import java.net.URI;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class WebsocketClient {
    /**
     * Each value is compared against the "type" field of an incoming JSON message in onMessage.
     */
    public static final String MSG_TYPE_GPS = "gps";
    public static final String MSG_TYPE_RESPONSE = "response";
    public static final String MSG_TYPE_SETDEVICE = "settingdevice";
    public static final String MSG_TYPE_REMAINDER = "remainder";
    public static final String MSG_TYPE_BROADCAST = "broadcast";
    /**
     * Connection states kept in state: start moves NONE to CONNECTING, a successful connect sets
     * CONNECTED, stop passes through CLOSING back to NONE, and a lost channel or failed attempt
     * returns to NONE.
     */
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_CLOSING = 3;
    private static final int STATE_NONE = 0;
    /**
     * Holds the single client; getInstance fills it once, and every later call returns that same
     * object.
     */
    private static AtomicReference<WebsocketClient> INSTANCE = new AtomicReference<>(null);
    static final String TAG = "MyWebsocket";
    WebSocketClientHandshaker handshaker;
    Thread thread;
    /**
     * User informations
     *
     */
    private int id_user = 0;
    private WebsocketDataCallback websocketDataCallback = null;
    private Gson gson = new Gson();
    private Integer alarm = 0;
    private Integer id = 0;
    /**
     * Random numeric id sent in the login line; init fills it once per instance, so it stays the
     * same across reconnects.
     */
    private String session = "";
    /**
     * Written from the event loop, from connect listeners and from callers of start and stop,
     * which is why it is atomic; start and stop read it as their guard.
     */
    private AtomicReference<Integer> state = new AtomicReference<>(STATE_NONE);
    /**
     * Joined as login:password and Base64-encoded into the Authorization header of each handshake.
     */
    private String login = "USERNAME";
    private String password = "PASSWORD";
    Boolean allowSendPosition = true;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    ServerInfo serverInfo = null;
    Channel channel = null;

    ConcurrentLinkedDeque<Runnable> runnables = new ConcurrentLinkedDeque<Runnable>();

    private Context context;
    Handler handler;
    NotificationHelper notificationHelper;
    private WebsocketEventCallback websocketEventCallback;
    private GpsTrackerDatabase db;

    /**
     * Set by the constructor and start and cleared only by stop; onChannelInactive reconnects only
     * while it is true.
     */
    Boolean active = false;
    private EventLoopGroup eventLoopGroup;

    /**
     * Type of the most recently dispatched message, overwritten by each onMessage call on the
     * event loop.
     */
    String msgType = "";
    JsonObject jsonObject = null;

    ConcurrentHashMap<Integer, GpsPosition> positions = new ConcurrentHashMap<Integer, GpsPosition>();

    private WebsocketClient(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        notificationHelper = NotificationHelper.getInstance(this.context);
        db = GpsTrackerDatabase.getInstance(context);
        // Two I/O threads, using native epoll when available; start repeats the Epoll.isAvailable
        // check so the channel class always matches this group's type.
        this.eventLoopGroup = Epoll.isAvailable() ? new EpollEventLoopGroup(2) : new NioEventLoopGroup(2);
        serverInfo = ServerInfo.getInstance(context);
        active = true;
        /**
         * Tambah Terusan, memastikan aplikasi tutup apakah pengelolaan wesocket sudah berakhir
         */
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (channel != null) {
                channel.close();
            }
            if (eventLoopGroup != null) {
                eventLoopGroup.shutdownGracefully();
            }
        }));
        // init must run before any start, because start hands websocketEventCallback to the frame
        // handler.
        init();
    }

    public void setUser(int id_user) {
        this.id_user = id_user;
    }

    public static interface WebsocketDataCallback {
        void OnNewPosition(GpsPosition position);

    }

    public void setWebsocketDataCallback(WebsocketDataCallback websocketDataCallback) {
        // The assignment is posted to the main looper, the thread that reads the field in
        // processPosition, so it never races that read and takes effect in order with positions
        // already queued.
        handler.post(() -> this.websocketDataCallback = websocketDataCallback);
    }

    /**
     * The context is used only by the call that creates the instance; later calls return the
     * existing client whatever context they pass. The lock makes creation happen once even when
     * two threads arrive together.
     */
    public static WebsocketClient getInstance(Context context) {
        // Single checked
        if (INSTANCE.get() == null) {
            synchronized (WebsocketClient.class) {
                // Double checked
                if (INSTANCE.get() == null) {
                    WebsocketClient instance = new WebsocketClient(context);
                    INSTANCE.compareAndSet(null, instance);
                }
            }
        }
        return INSTANCE.get();
    }

    public Channel getChannel() {
        return channel;
    }

    void init() {
        Random rand = new SecureRandom();
        // The session is created only while empty, and init runs only from the constructor, so
        // each client keeps one id for its lifetime.
        if (session.equals("")) {
            // nextInt may be negative, so Math.abs is applied; for Integer.MIN_VALUE the result
            // stays negative and the id then begins with a minus sign.
            Integer tmp = Math.abs(rand.nextInt());
            session = String.valueOf(tmp);
        }
        websocketEventCallback = new WebsocketEventCallback() {
            @Override
            public void onConnected() {
                state.set(STATE_CONNECTED);
            }

            @Override
            public void onChannelInactive() {
                // Reset to NONE before scheduling, otherwise the guard at the top of start would
                // refuse the reconnect.
                state.set(STATE_NONE);
                if (!active) {
                    return;
                }
                // Reconnects after 3 seconds and checks active again at that moment, so a stop
                // issued during the wait cancels the attempt.
                eventLoopGroup.schedule(() -> {
                    if (active) {
                        start();
                    }
                }, 3, TimeUnit.SECONDS);
            }

            @Override
            public void onLoginAsk(ChannelHandlerContext ctx) {
                // The selected user is read asynchronously; its listener may run on another
                // thread, so the login write is moved onto the channel's event loop below.
                db.getSelectedUserAsync().addListener((FutureListener<User>) responseFuture -> {
                    Runnable runnable = () -> {
                        // A failed lookup sends nothing and logs nothing.
                        if (responseFuture.isSuccess()) {
                            try {
                                User u = responseFuture.get();
                                if (u != null) {
                                    // The login line is comma separated: for user id 7 and session
                                    // 12345 the frame text is login,7,12345.
                                    String msg = "login," + u.id + "," + session;
                                    Log.d(TAG, msg);
                                    ctx.writeAndFlush(new TextWebSocketFrame(msg));
                                } else {
                                    // Without a selected user no login frame is sent on this
                                    // connection.
                                    Log.d(TAG, "Response login websocket error, selectedUser=null");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    };
                    if (!ctx.channel().eventLoop().inEventLoop()) {
                        Channel chl = ctx.channel();
                        chl.eventLoop().execute(runnable);
                    } else {
                        runnable.run();
                    }
                });
            }

            @Override
            public void onMessage(String msg) {
                // Incoming messages are JSON objects dispatched by their "type" field
                try {
                    // Runs on the event loop; a parse error or a field of the wrong shape throws
                    // into the catch below, so one bad message only prints a stack trace and the
                    // channel keeps reading.
                    JsonObject jsonobject = gson.fromJson(msg, JsonObject.class);
                    Log.d(TAG, jsonobject.toString());
                    // Messages without a type field are dropped without logging beyond the line
                    // above.
                    if (jsonobject.has("type")) {
                        msgType = jsonobject.get("type").getAsString();
                        if (msgType.compareTo(MSG_TYPE_GPS) == 0) {
                            GpsPosition position = new GpsPosition();
                            // Positions that GpsPosition.parse rejects are skipped.
                            if (position.parse(jsonobject)) {
                                processPosition(position);
                            }
                        } else if (msgType.compareTo(MSG_TYPE_RESPONSE) == 0) {
                            // The notification text falls back from msg to cmd_info to the whole
                            // JSON, and the title falls back to the text: a response carrying only
                            // cmd_info "ok" gives title "ok" and message "ok".
                            handler.post(() -> {
                                Log.d(TAG, jsonobject.toString());
                                String title, message;
                                if (jsonobject.has("msg")) {
                                    message = jsonobject.get("msg").getAsString();
                                } else {
                                    if (jsonobject.has("cmd_info")) {
                                        message = jsonobject.get("cmd_info").getAsString();
                                    } else {
                                        message = jsonobject.toString();
                                    }
                                }
                                if (jsonobject.has("title")) {
                                    title = jsonobject.get("title").getAsString();
                                } else {
                                    title = message;
                                }
                                notificationHelper.notify(title, message);
                            });

                        } else if (msgType.compareTo(MSG_TYPE_SETDEVICE) == 0) {
                            // device setting responses are not handled
                        } else if (msgType.compareTo(MSG_TYPE_REMAINDER) == 0) {
                            // The remainder record is stored first, and a notification is raised
                            // only when trigger_alarm is above zero.
                            handler.post(() -> {
                                Log.d(TAG, jsonobject.toString());
                                RemainderService remainderService = new RemainderService();
                                if (remainderService.parse(jsonobject)) {
                                    db.updateRemainderService(remainderService);
                                    Log.d(TAG, "remainderService.trigger_alarm=>" + (int) remainderService.trigger_alarm);
                                    if (remainderService.trigger_alarm > 0) {
                                        notificationHelper.notifyRemainder(remainderService);
                                    }
                                }
                            });
                        } else if (msgType.compareTo(MSG_TYPE_BROADCAST) == 0) {
                            handler.post(() -> {
                                try {
                                    // Errors while parsing a broadcast are swallowed without
                                    // logging.
                                    Message user_message = new Message();
                                    user_message.parse(jsonobject);
                                } catch (Exception e) {

                                }
                            });

                        } else {
                            // Any other type is only logged.
                            Log.d(TAG, jsonobject.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onException() {

            }
        };
    }

    /**
     * Called from onMessage on the event loop; all work is posted to the main looper, which keeps
     * sdf, a SimpleDateFormat that is not thread-safe, and websocketDataCallback on one thread.
     */
    void processPosition(GpsPosition position) {
        handler.post(() -> {
            position.calcOnlineState(30000, sdf);
            // online is set to 1 after calcOnlineState, so a position that just arrived ends up
            // marked online whatever that call computed.
            position.online = 1;
            // The alarm notification is wrapped so a failure there still lets the position reach
            // the database and the callback.
            try {
                if (position.alarm > 0) {
                    Log.d(TAG,"New Alarm=> ID="+position.id);
                    GpsAlarm gpsAlarm = new GpsAlarm();
                    gpsAlarm.update(position);
                    Log.d(TAG,"gpsAlarm.id== "+gpsAlarm.id);
                    notificationHelper.notifyAlarm(gpsAlarm);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            db.updatePosition(position);
            if (websocketDataCallback != null) {
                websocketDataCallback.OnNewPosition(position);
            }

        });
    }

    /**
     * Returns at once while a connection is pending or up, which keeps repeated calls and
     * scheduled retries from opening a second channel.
     */
    public void start() {
        if (state.get() == STATE_CONNECTED || state.get() == STATE_CONNECTING) {
            Log.d(TAG, "Connected, cancel Try connect websocket");
            return;
        }
        Log.d(TAG, "Start connect websocket server");
        // Re-enables automatic reconnection after a stop.
        active = true;
        try {
            state.set(STATE_CONNECTING);

            // The address is read on every attempt, so each retry uses the current value in
            // ServerInfo.
            final URI uri = new URI(serverInfo.wsServer);

            Log.d(TAG, uri.toString());
            String scheme = uri.getScheme() == null ? "ws" : uri.getScheme();
            final String host = uri.getHost() == null ? "127.0.0.1" : uri.getHost();
            final int port;
            // Without an explicit port, ws uses 80 and wss 443; for example a wss address with no
            // port connects to 443, while one with port 8080 keeps 8080.
            if (uri.getPort() == -1) {
                if ("ws".equalsIgnoreCase(scheme)) {
                    port = 80;
                } else if ("wss".equalsIgnoreCase(scheme)) {
                    port = 443;
                } else {
                    port = -1;
                }
            } else {
                port = uri.getPort();
            }

            // Other schemes end the attempt here without scheduling a retry.
            if (!"ws".equalsIgnoreCase(scheme) && !"wss".equalsIgnoreCase(scheme)) {
                System.err.println("Only WS(S) is supported.");
                return;
            }

            final boolean ssl = "wss".equalsIgnoreCase(scheme);
            final SslContext sslCtx;
            if (ssl) {
                // Client context with default trust settings; the handler built from it below gets
                // host and port so TLS can use the server name.
                sslCtx = SslContextBuilder.forClient().build();
            } else {
                sslCtx = null;
            }

            HttpHeaders headers = new DefaultHttpHeaders();

            // Base64 of login:password, turned back into UTF-8 text for the header value.
            ByteBuf encoded = Base64.encode(Unpooled.copiedBuffer(login + ":" + password, CharsetUtil.UTF_8));

            headers.add(HttpHeaderNames.ORIGIN, "https://tracker.example");
            headers.add(HttpHeaderNames.AUTHORIZATION, encoded.toString(CharsetUtil.UTF_8));
            headers.add(HttpHeaderNames.USER_AGENT, "FBsBuwoXIJIf+5mCzkoJDHzjWFdeSyrmJDAFuF2PNqA=");

            // Version 13 handshake with no subprotocol, extensions allowed, and the extra headers
            // sent in the upgrade request.
            handshaker = WebSocketClientHandshakerFactory.newHandshaker(uri, WebSocketVersion.V13, null, true, headers);
            // A new frame handler is made for each attempt, because it holds per-connection
            // handshake state.
            WebsocketFrameHandler handler = new WebsocketFrameHandler(handshaker, websocketEventCallback);

            Bootstrap bootstrap = new Bootstrap();

            // The channel class follows the same Epoll check as the group made in the constructor.
            if (Epoll.isAvailable()) {
                bootstrap.group(eventLoopGroup).channel(EpollSocketChannel.class).handler(new ChannelInitializer<EpollSocketChannel>() {
                    @Override
                    protected void initChannel(EpollSocketChannel ch) {
                        final ChannelPipeline p = ch.pipeline();

                        if (sslCtx != null) {
                            p.addLast(sslCtx.newHandler(ch.alloc(), host, port));
                        }

                        // Fires a reader-idle event after 60 seconds without inbound data, which
                        // the frame handler answers with a ping; writer and all-idle checks are
                        // off.
                        p.addLast(new IdleStateHandler(60, 0, 0));
                        // The codec and aggregator carry the HTTP upgrade exchange; the aggregator
                        // joins the response into one FullHttpResponse of at most 8192 bytes,
                        // which the frame handler casts on its first read.
                        p.addLast(new HttpClientCodec());
                        p.addLast(new HttpObjectAggregator(8192));
                        p.addLast(handler);
                    }
                });
            } else {
                bootstrap.group(eventLoopGroup).channel(NioSocketChannel.class).handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        final ChannelPipeline p = ch.pipeline();

                        if (sslCtx != null) {
                            p.addLast(sslCtx.newHandler(ch.alloc(), host, port));
                        }

                        // Same pipeline, in the same order, as the epoll branch.
                        p.addLast(new IdleStateHandler(60, 0, 0));
                        p.addLast(new HttpClientCodec());
                        p.addLast(new HttpObjectAggregator(8192));
                        p.addLast(handler);
                    }
                });
            }

            // Only the TCP connect is awaited here; the WebSocket handshake and login follow later
            // in the frame handler.
            bootstrap.connect(uri.getHost(), port).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) {
                    if (!future.isSuccess()) {
                        if (future.cause() != null) {
                            future.cause().printStackTrace();
                        }
                        // A failed connect resets the state so the retry passes the guard in
                        // start, then retries after 10 seconds.
                        state.set(STATE_NONE);
                        eventLoopGroup.schedule(() -> {
                            start();
                        }, 10, TimeUnit.SECONDS);
                    } else {
                        state.set(STATE_CONNECTED);
                        // The channel is kept so send and stop can reach it; CONNECTED is set at
                        // TCP connect, before the handshake has finished.
                        channel = future.channel();
                    }
                }
            });
        } catch (Exception e) {
            // Setup errors, such as an unparsable URI or a failed SSL context build, reset the
            // state and retry after 10 seconds like a failed connect.
            e.printStackTrace();
            state.set(STATE_NONE);
            Log.d(TAG, "!future.isSuccess(), reconnect");
            eventLoopGroup.schedule(() -> {
                start();
            }, 10, TimeUnit.SECONDS);
        }
    }

    public void stop() {
        Log.d(TAG,"stop()->by user;");
        // active is cleared first, so the channelInactive caused by the close does not schedule a
        // reconnect.
        active = false;
        // Nothing is closed when there is no connection or one is already closing.
        if (state.get() == STATE_CLOSING || state.get() == STATE_NONE) {
            return;
        }
        state.set(STATE_CLOSING);
        try {
            if (channel != null) {
                if (channel.isOpen() || channel.isActive()) {
                    // Blocks the calling thread until the close completes.
                    channel.close().awaitUninterruptibly();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The state always ends as NONE, even if closing threw.
            state.set(STATE_NONE);
        }
    }

    public void stopSendPosition() {
        allowSendPosition = false;
    }

    public void startSendPosition() {
        allowSendPosition = true;
    }

    public Promise<Void> send(String encrypted_msg) {
        // With no channel, or a closed one, the returned promise is already failed, so callers
        // handle every outcome through the same future.
        if (channel == null) {
            return new DefaultPromise<Void>(eventLoopGroup.next()).setFailure(new Exception("Channel null"));
        }

        if (!channel.isOpen()) {
            return new DefaultPromise<Void>(eventLoopGroup.next()).setFailure(new Exception("Channel not open"));
        }

        TextWebSocketFrame frame = new TextWebSocketFrame(encrypted_msg);
        ChannelPromise channelPromise = new DefaultChannelPromise(channel);

        channelPromise.addListener(new GenericFutureListener<Future<? super Void>>() {
            @Override
            public void operationComplete(Future<? super Void> future) throws Exception {
            }
        });

        // The write completes channelPromise, so the caller sees either success or the write error
        // on the returned promise.
        channel.writeAndFlush(frame, channelPromise);

        return channelPromise;
    }

    public interface SendCallback {
        void onSent(String message);
        void onResponse(JsonObject data);
        void onError(String message);

    }

    public interface OnChangeUser{
        void onFinish();
    }
}
