// Stand-in for the tracking server's websocket (see StandIn): the real server commands the GPS
// devices and can't be had here. On wss://127.0.0.1:7072/websocket it takes `login,<userId>,<session>`
// and pushes the positions of that user's vehicles (`gps`, with their alarm code) and its due
// reminders (`remainder`); it answers each `sendcmd` with a `response` naming the command and device.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;

import java.time.LocalDate;

import javax.net.ssl.KeyManagerFactory;

final class StandInSocket extends SimpleChannelInboundHandler<TextWebSocketFrame> {

    static void start(KeyManagerFactory kmf) throws Exception {
        SslContext ssl = SslContextBuilder.forServer(kmf).build();
        new ServerBootstrap().group(new NioEventLoopGroup(1)).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(ssl.newHandler(ch.alloc()), new HttpServerCodec(), new HttpObjectAggregator(65536),
                                new WebSocketServerProtocolHandler("/websocket"), new StandInSocket());
                    }
                }).bind("127.0.0.1", 7072).sync();
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, TextWebSocketFrame frame) {
        String text = frame.text();
        synchronized (StandIn.data) {
            if (text.startsWith("login,")) {
                String userId = text.split(",")[1];
                for (JsonObject v : StandIn.filter("vehicles", "id", StandIn.vehicleIds(userId))) {
                    JsonObject m = v.getAsJsonObject("gps").deepCopy();
                    v.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).forEach(e -> m.add(e.getKey(), e.getValue()));
                    send(ctx, "gps", m);
                }
                // due by its date (reached today) or its odometer (reached by the vehicle's)
                for (JsonObject r : StandIn.filter("remainders", "vh_id", StandIn.vehicleIds(userId))) {
                    JsonObject m = r.deepCopy(), gps = StandIn.find("vehicles", "id", r.get("vh_id").getAsString()).getAsJsonObject("gps");
                    m.addProperty("due_date", r.get("date_remainder").getAsString().compareTo(LocalDate.now().toString()) <= 0 ? 1 : 0);
                    m.addProperty("due_odo", gps.has("odo") && gps.get("odo").getAsDouble() >= r.get("odo_remainder").getAsDouble() ? 1 : 0);
                    m.addProperty("trigger_alarm", m.get("due_date").getAsInt() | m.get("due_odo").getAsInt());
                    if (m.get("trigger_alarm").getAsInt() > 0) send(ctx, "remainder", m);
                }
                return;
            }
            JsonObject cmd = JsonParser.parseString(text).getAsJsonObject();
            if (!cmd.get("type").getAsString().equals("sendcmd")) return;
            JsonObject v = StandIn.find("vehicles", "imei", cmd.get("imei").getAsString()), r = new JsonObject();
            String device = v == null ? "unknown device " + cmd.get("imei").getAsString() : v.get("nopol").getAsString();
            r.add("cmdid", cmd.get("cmdid"));
            r.add("imei", cmd.get("imei"));
            r.addProperty("title", device);
            r.addProperty("msg", "Command " + cmd.get("cmdid").getAsString() + (v == null ? " failed: " : " sent to ") + device);
            send(ctx, "response", r);
        }
    }

    static void send(ChannelHandlerContext ctx, String type, JsonObject m) {
        m.addProperty("type", type);
        ctx.writeAndFlush(new TextWebSocketFrame(m.toString()));
    }
}
