/*
 * Builds an XFire SOAP client for the sending service in the same shape as the search client.
 * create0 builds the service model from SendSMSPortType with two SOAP 1.1 bindings, and the
 * constructor then registers an HTTP endpoint and a local in-process endpoint in the endpoints
 * map. Getters look up a port QName there and get a new proxy from the static factory, which a URL
 * argument can retarget. SendMessage and delSMS wrap the HTTP port and build a new proxy on each
 * call.
 */
package dxpt.Client;

import java.net.MalformedURLException;
import java.util.Collection;
import java.util.HashMap;

import javax.xml.namespace.QName;

import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.XFireRuntimeException;
import org.codehaus.xfire.aegis.AegisBindingProvider;
import org.codehaus.xfire.annotations.AnnotationServiceFactory;
import org.codehaus.xfire.annotations.jsr181.Jsr181WebAnnotations;
import org.codehaus.xfire.client.Client;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.jaxb2.JaxbTypeRegistry;
import org.codehaus.xfire.service.Endpoint;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.transport.TransportManager;

public class SendSMSClient {
	private static XFireProxyFactory proxyFactory = new XFireProxyFactory();
    private HashMap endpoints = new HashMap();
    private Service service0;

    public SendSMSClient() {
        // This call assigns service0 and creates the two bindings; without it, the addEndpoint
        // calls below would hit a null service and binding names that do not exist.
        create0();

        Endpoint SendSMSHttpPortEP = service0.addEndpoint(new QName("http://Client.dxpt", "SendSMSHttpPort"), new QName("http://Client.dxpt", "SendSMSHttpBinding"), "http://sms.example:80/dxpt/services/SendSMS");
        endpoints.put(new QName("http://Client.dxpt", "SendSMSHttpPort"), SendSMSHttpPortEP);
        Endpoint SendSMSPortTypeLocalEndpointEP = service0.addEndpoint(new QName("http://Client.dxpt", "SendSMSPortTypeLocalEndpoint"), new QName("http://Client.dxpt", "SendSMSPortTypeLocalBinding"), "xfire.local://SendSMS");
        endpoints.put(new QName("http://Client.dxpt", "SendSMSPortTypeLocalEndpoint"), SendSMSPortTypeLocalEndpointEP);
    }

    public Object getEndpoint(Endpoint endpoint) {
        try {
            return proxyFactory.create(endpoint.getBinding(), endpoint.getUrl());
        } catch (MalformedURLException e) {
            // Wraps the checked exception, so the getters can return proxies without declaring it.
            throw new XFireRuntimeException("Invalid URL", e);
        }
    }

    public Object getEndpoint(QName name) {
        Endpoint endpoint = (Endpoint) endpoints.get(name);
        // Raised for any name other than the two ports registered in the constructor.
        if (endpoint == null) {
            throw new IllegalStateException("No such endpoint!");
        }
        return getEndpoint(endpoint);
    }

    public Collection getEndpoints() {
        return endpoints.values();
    }

    private void create0() {
        TransportManager tm = XFireFactory.newInstance().getXFire().getTransportManager();
        HashMap props = new HashMap();
        props.put("annotations.allow.interface", true);

        AnnotationServiceFactory asf = new AnnotationServiceFactory(new Jsr181WebAnnotations(), tm, new AegisBindingProvider(new JaxbTypeRegistry()));
        // Stops the factory from adding bindings of its own, which leaves exactly the HTTP and
        // local bindings named below.
        asf.setBindingCreationEnabled(false);
        service0 = asf.create(SendSMSPortType.class, props);
        asf.createSoap11Binding(service0, new QName("http://Client.dxpt", "SendSMSHttpBinding"), "http://schemas.xmlsoap.org/soap/http");
        asf.createSoap11Binding(service0, new QName("http://Client.dxpt", "SendSMSPortTypeLocalBinding"), "urn:xfire:transport:local");
    }

    public SendSMSPortType getSendSMSHttpPort() {
        return ((SendSMSPortType) getEndpoint(new QName("http://Client.dxpt", "SendSMSHttpPort")));
    }

    public SendSMSPortType getSendSMSHttpPort(String url) {
        SendSMSPortType var = getSendSMSHttpPort();
        // Retargets this proxy alone; the endpoint in the map keeps its registered URL.
        Client.getInstance(var).setUrl(url);
        return var;
    }

    public SendSMSPortType getSendSMSPortTypeLocalEndpoint() {
        return ((SendSMSPortType) getEndpoint(new QName("http://Client.dxpt", "SendSMSPortTypeLocalEndpoint")));
    }

    public SendSMSPortType getSendSMSPortTypeLocalEndpoint(String url) {
        SendSMSPortType var = getSendSMSPortTypeLocalEndpoint();
        Client.getInstance(var).setUrl(url);
        return var;
    }
    
    public java.lang.String[][] SendMessage(java.lang.String[][] message,java.lang.String fslx){
		 // No proxy is kept between calls, so every send pays the cost of building one.
		 SendSMSPortType service = getSendSMSHttpPort();
		 return service.sendMessage(message, fslx);
	}
    
    public java.lang.String[][] delSMS(java.lang.String xtbh,java.lang.String[] id2_s){
		 SendSMSPortType service = getSendSMSHttpPort();
		 return service.delSMS(xtbh, id2_s);
	}
	
    public static void main(String[] args) {
        SendSMSClient client = new SendSMSClient();
        SendSMSPortType service = client.getSendSMSHttpPort();
        
        // Calls the test operation, which only this main uses, and prints the reply string.
        System.out.println(service.test("1", "2"));
        System.exit(0);
    }
}
