// Stand-in for the SMS platform server, which can't be had here: the SearchSMS service, answering send
// status from SendSMSService and received SMS from the inbox file read at start.
package smsplatform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.jws.WebService;

import dxpt.Client.SearchSMSPortType;

@WebService(serviceName = "SearchSMS", endpointInterface = "dxpt.Client.SearchSMSPortType", targetNamespace = "http://Client.dxpt")
public class SearchSMSService implements SearchSMSPortType {
    private SendSMSService sendService;
    /** Received rows: xtbh, fybm, id2, date (yyyy-MM-dd HH:mm:ss), phone, content. */
    private List inbox;

    public SearchSMSService(SendSMSService sendService, List inbox) {
        this.sendService = sendService;
        this.inbox = inbox;
    }

    public String[][] getFszt(String xtbh, String[] id2_s) {
        return sendService.getFszt(xtbh, id2_s);
    }

    public String[][] getRecSMS(String xtbh, String[] id2_s) {
        List ids = Arrays.asList(id2_s);
        List found = new ArrayList();
        for (int i = 0; i < inbox.size(); i++) {
            String[] row = (String[]) inbox.get(i);
            if (row[0].equals(xtbh) && ids.contains(row[2])) {
                found.add(row);
            }
        }
        return (String[][]) found.toArray(new String[0][]);
    }

    /** Both days included. */
    public String[][] getRecSmsForDate(String xtbh, String fybm, String begin_date, String end_date) {
        List found = new ArrayList();
        for (int i = 0; i < inbox.size(); i++) {
            String[] row = (String[]) inbox.get(i);
            String day = row[3].substring(0, 10);
            if (row[0].equals(xtbh) && row[1].equals(fybm) && day.compareTo(begin_date) >= 0 && day.compareTo(end_date) <= 0) {
                found.add(row);
            }
        }
        return (String[][]) found.toArray(new String[0][]);
    }
}
