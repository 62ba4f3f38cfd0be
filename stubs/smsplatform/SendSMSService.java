// Stand-in for the SMS platform server, which can't be had here: the SendSMS service, keeping what is
// sent in memory.
package smsplatform;

import java.util.HashMap;

import javax.jws.WebService;

import dxpt.Client.SendSMSPortType;

@WebService(serviceName = "SendSMS", endpointInterface = "dxpt.Client.SendSMSPortType", targetNamespace = "http://Client.dxpt")
public class SendSMSService implements SendSMSPortType {
    /** xtbh to a map of id2 to phone, for every message kept as sent. */
    private HashMap sent = new HashMap();

    public String test(String in0, String in1) {
        return "test " + in0 + " " + in1;
    }

    /** Each row is xtbh, id2, phone, content; fslx is taken and not used. */
    public synchronized String[][] sendMessage(String[][] message, String fslx) {
        String[][] back = new String[message.length][];
        for (int i = 0; i < message.length; i++) {
            String[] row = message[i];
            if (isEmpty(row[2]) || isEmpty(row[3])) {
                back[i] = new String[] { row[1], "empty phone or content" };
                continue;
            }
            sentOf(row[0]).put(row[1], row[2]);
            back[i] = new String[] { row[1], "0" };
        }
        return back;
    }

    public synchronized String[][] delSMS(String xtbh, String[] id2_s) {
        String[][] back = new String[id2_s.length][];
        for (int i = 0; i < id2_s.length; i++) {
            boolean deleted = sentOf(xtbh).remove(id2_s[i]) != null;
            back[i] = new String[] { id2_s[i], deleted ? "deleted" : "not found" };
        }
        return back;
    }

    /** The send status of each id: id2, phone and "sent", or id2 and "not found". */
    synchronized String[][] getFszt(String xtbh, String[] id2_s) {
        String[][] back = new String[id2_s.length][];
        for (int i = 0; i < id2_s.length; i++) {
            String phone = (String) sentOf(xtbh).get(id2_s[i]);
            back[i] = phone == null ? new String[] { id2_s[i], "not found" } : new String[] { id2_s[i], phone, "sent" };
        }
        return back;
    }

    private HashMap sentOf(String xtbh) {
        HashMap ofXtbh = (HashMap) sent.get(xtbh);
        if (ofXtbh == null) {
            ofXtbh = new HashMap();
            sent.put(xtbh, ofXtbh);
        }
        return ofXtbh;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
