/*
 * Tests the SMS send and search clients against an SMS platform server started once for the whole
 * class. The server keeps sent messages in memory and serves received messages read from an inbox
 * file at start. The static server and port are shared by every test, so messages sent in one test
 * stay visible in the next. Each test therefore uses its own message ids.
 */
package dxpt.Client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.xml.namespace.QName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mortbay.jetty.Server;

import smsplatform.SmsPlatformServer;

/**
 * Both clients against the SMS platform stand-in in this JVM: the fixed http://sms.example address
 * reaches it through the http.proxyHost and http.proxyPort settings.
 */
public class SMSClientTest {
    /**
     * One server for the whole class; the tests never restart it, so its sent-message state builds
     * up across tests.
     */
    private static Server server;
    private static int port;

    private SendSMSClient sendClient = new SendSMSClient();
    private SearchSMSClient searchClient = new SearchSMSClient();

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets Jetty pick a free port, so the real number must be read back from the
        // connector.
        server = SmsPlatformServer.start(0, "stubs/inbox.txt");
        port = server.getConnectors()[0].getLocalPort();
        // Routing plain HTTP through this proxy setting sends the clients' requests to the local
        // server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterClass
    public static void stopStandIn() throws Exception {
        // The proxy settings are cleared before stopping so no later class in this JVM is routed
        // to a dead port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    @Test
    public void sendMessageKeepsGoodRowsAndAnswersEmptyPhoneWithAnError() {
        // The third row has an empty phone, which the server answers with an error text instead of
        // "0".
        String[][] back = sendClient.SendMessage(new String[][] {
                { "000", "2001", "13900000001", "first" },
                { "000", "2002", "13900000002", "second" },
                { "000", "2003", "", "no phone" } }, "1");
        assertEquals(3, back.length);
        assertArrayEquals(new String[] { "2001", "0" }, back[0]);
        assertArrayEquals(new String[] { "2002", "0" }, back[1]);
        assertEquals("2003", back[2][0]);
        // Only "not 0" is checked, so the exact error wording can change without breaking this
        // test.
        assertNotEquals("0", back[2][1]);

        String[][] fszt = searchClient.getFszt("000", new String[] { "2001", "2002", "2003" });
        assertArrayEquals(new String[] { "2001", "13900000001", "sent" }, fszt[0]);
        assertArrayEquals(new String[] { "2002", "13900000002", "sent" }, fszt[1]);
        // Id 2003 was refused, so it was never stored and the status lookup reports it as not
        // found.
        assertArrayEquals(new String[] { "2003", "not found" }, fszt[2]);
    }

    @Test
    public void delSMSRemovesTheMessageOnce() {
        sendClient.SendMessage(new String[][] { { "000", "3001", "13900000003", "to delete" } }, "1");
        assertArrayEquals(new String[] { "3001", "deleted" }, sendClient.delSMS("000", new String[] { "3001" })[0]);
        assertArrayEquals(new String[] { "3001", "not found" }, searchClient.getFszt("000", new String[] { "3001" })[0]);
        // A second delete of 3001 finds nothing, showing the removal really took place.
        assertArrayEquals(new String[] { "3001", "not found" }, sendClient.delSMS("000", new String[] { "3001" })[0]);
    }

    @Test
    public void getRecSMSGivesExactlyTheRowsAsked() {
        // Rows are matched on column 2 (id2) of the inbox; this expects the inbox file to hold
        // 1153 and 1155 under system 000.
        String[][] rows = searchClient.getRecSMS("000", new String[] { "1153", "1155" });
        assertEquals(2, rows.length);
        assertEquals("1153", rows[0][2]);
        assertEquals("1155", rows[1][2]);
    }

    @Test
    public void getRecSmsForDateKeepsBothEndDaysAndLeavesOutOtherCourtsAndYears() {
        // Days are compared as yyyy-MM-dd strings, so rows dated on 2013-01-01 or 2013-11-30
        // count.
        String[][] rows = searchClient.getRecSmsForDate("000", "1300B00", "2013-01-01", "2013-11-30");
        assertEquals(3, rows.length);
        assertEquals("1153", rows[0][2]);
        assertEquals("1154", rows[1][2]);
        assertEquals("1155", rows[2][2]);
        assertEquals(0, searchClient.getRecSmsForDate("000", "1300B00", "2014-01-01", "2014-12-31").length);
    }

    @Test
    public void testThroughTheFixedHttpPortCarriesBothArguments() {
        assertEquals("test 1 2", sendClient.getSendSMSHttpPort().test("1", "2"));
    }

    @Test
    public void httpPortWithItsOwnUrlUsesThatUrl() {
        // The proxy is dropped so the request goes straight to the URL given; the finally block
        // restores it for the other tests.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        try {
            SearchSMSPortType service = searchClient.getSearchSMSHttpPort("http://127.0.0.1:" + port + "/dxpt/services/SearchSMS");
            assertEquals(1, service.getRecSMS("000", new String[] { "1154" }).length);
        } finally {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
        }
    }

    @Test
    public void localEndpointsReachTheServicesInThisJvm() {
        // Local endpoints call the services registered with XFire directly, without HTTP.
        assertEquals("test a b", sendClient.getSendSMSPortTypeLocalEndpoint().test("a", "b"));
        assertEquals("1154", searchClient.getSearchSMSPortTypeLocalEndpoint().getRecSMS("000", new String[] { "1154" })[0][2]);
    }

    @Test(expected = IllegalStateException.class)
    public void unregisteredEndpointNameThrows() {
        searchClient.getEndpoint(new QName("http://Client.dxpt", "NoSuchPort"));
    }
}
