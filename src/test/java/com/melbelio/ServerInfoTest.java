/*
 * Checks that ServerInfo, built for the Robolectric application, resolves the HTTPS API address
 * and the secure WebSocket address, ports and path included, that this application's package
 * expects.
 */
package com.melbelio;

import static org.junit.Assert.assertEquals;

import com.melbelio.model.ServerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerInfoTest {
    @Test
    public void meptrackPackagePicksItsServer() {
        ServerInfo info = ServerInfo.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("https://host-b.example:8082", info.httpServer);
        assertEquals("wss://host-b.example:7072/websocket", info.wsServer);
    }
}
