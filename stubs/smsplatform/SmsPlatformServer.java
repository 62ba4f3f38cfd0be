// Stand-in for the SMS platform server, which can't be had here: registers the SendSMS and SearchSMS
// services with XFire, which answers the clients' local endpoints, and serves them over HTTP at
// /dxpt/services/SendSMS and /dxpt/services/SearchSMS.
package smsplatform;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.xfire.XFire;
import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.aegis.AegisBindingProvider;
import org.codehaus.xfire.annotations.AnnotationServiceFactory;
import org.codehaus.xfire.annotations.jsr181.Jsr181WebAnnotations;
import org.codehaus.xfire.jaxb2.JaxbTypeRegistry;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.invoker.BeanInvoker;
import org.codehaus.xfire.transport.http.XFireServlet;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

public class SmsPlatformServer {

    /** Registers both services and starts Jetty on port (0 takes a free one). */
    public static Server start(int port, String inboxFile) throws Exception {
        SendSMSService sendService = new SendSMSService();
        register(sendService);
        register(new SearchSMSService(sendService, readInbox(inboxFile)));

        Server server = new Server(port);
        Context context = new Context(server, "/dxpt/services");
        context.addServlet(new ServletHolder(new XFireServlet()), "/*");
        server.start();
        return server;
    }

    private static void register(Object implementation) {
        XFire xfire = XFireFactory.newInstance().getXFire();
        AnnotationServiceFactory asf = new AnnotationServiceFactory(new Jsr181WebAnnotations(), xfire.getTransportManager(), new AegisBindingProvider(new JaxbTypeRegistry()));
        Service service = asf.create(implementation.getClass());
        service.setInvoker(new BeanInvoker(implementation));
        xfire.getServiceRegistry().register(service);
    }

    /** One received SMS a line, tab-separated: xtbh, fybm, id2, date, phone, content. */
    static List readInbox(String inboxFile) throws IOException {
        List rows = new ArrayList();
        for (String line : Files.readAllLines(Paths.get(inboxFile), StandardCharsets.UTF_8)) {
            if (line.length() > 0) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    public static void main(String[] args) throws Exception {
        Server server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("SMS platform stand-in on port " + server.getConnectors()[0].getLocalPort());
        server.join();
    }
}
