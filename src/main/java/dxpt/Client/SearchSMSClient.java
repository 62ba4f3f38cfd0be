/*
 * Builds an XFire SOAP client for the search service and hands out proxies that implement
 * SearchSMSPortType. The constructor first runs create0, which turns the annotated interface into
 * a service model with two SOAP 1.1 bindings. It then registers an HTTP endpoint and an in-process
 * local endpoint in the endpoints map, keyed by port QName. Each getter resolves a QName through
 * that map and asks the shared static factory for a new proxy, and the getFszt, getRecSMS and
 * getRecSmsForDate wrappers do this on every call through the HTTP port.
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

public class SearchSMSClient {

    /**
     * Shared by all instances; every create call builds a new proxy, and nothing here caches the
     * result.
     */
    private static XFireProxyFactory proxyFactory = new XFireProxyFactory();
    /**
     * Maps port QName to Endpoint and is filled only in the constructor, so any other name fails
     * in getEndpoint(QName).
     */
    private HashMap endpoints = new HashMap();
    private Service service0;

    public SearchSMSClient() {
        // Must run before the addEndpoint calls, because it assigns service0 and creates the two
        // bindings whose QNames the endpoints below refer to.
        create0();

        Endpoint SearchSMSHttpPortEP = service0.addEndpoint(new QName("http://Client.dxpt", "SearchSMSHttpPort"), new QName("http://Client.dxpt", "SearchSMSHttpBinding"), "http://sms.example:80/dxpt/services/SearchSMS");
        endpoints.put(new QName("http://Client.dxpt", "SearchSMSHttpPort"), SearchSMSHttpPortEP);
        Endpoint SearchSMSPortTypeLocalEndpointEP = service0.addEndpoint(new QName("http://Client.dxpt", "SearchSMSPortTypeLocalEndpoint"), new QName("http://Client.dxpt", "SearchSMSPortTypeLocalBinding"), "xfire.local://SearchSMS");
        endpoints.put(new QName("http://Client.dxpt", "SearchSMSPortTypeLocalEndpoint"), SearchSMSPortTypeLocalEndpointEP);
    }

    public Object getEndpoint(Endpoint endpoint) {
        try {
            // The proxy takes the endpoint's binding and URL, and a malformed URL becomes the
            // unchecked XFireRuntimeException, so callers need no throws clause.
            return proxyFactory.create(endpoint.getBinding(), endpoint.getUrl());
        } catch (MalformedURLException e) {
            throw new XFireRuntimeException("Invalid URL", e);
        }
    }

    public Object getEndpoint(QName name) {
        Endpoint endpoint = (Endpoint) endpoints.get(name);
        if (endpoint == null) {
            throw new IllegalStateException("No such endpoint!");
        }
        return getEndpoint(endpoint);
    }

    public Collection getEndpoints() {
        // HashMap.values() is a live view backed by the map, not a copy.
        return endpoints.values();
    }

    private void create0() {
        TransportManager tm = XFireFactory.newInstance().getXFire().getTransportManager();
        HashMap props = new HashMap();
        props.put("annotations.allow.interface", true);

        AnnotationServiceFactory asf = new AnnotationServiceFactory(new Jsr181WebAnnotations(), tm, new AegisBindingProvider(new JaxbTypeRegistry()));
        // Automatic binding creation is off, so the service carries only the two bindings created
        // explicitly below.
        asf.setBindingCreationEnabled(false);
        service0 = asf.create(SearchSMSPortType.class, props);
        asf.createSoap11Binding(service0, new QName("http://Client.dxpt", "SearchSMSHttpBinding"), "http://schemas.xmlsoap.org/soap/http");
        asf.createSoap11Binding(service0, new QName("http://Client.dxpt", "SearchSMSPortTypeLocalBinding"), "urn:xfire:transport:local");
    }

    public SearchSMSPortType getSearchSMSHttpPort() {
        return ((SearchSMSPortType) getEndpoint(new QName("http://Client.dxpt", "SearchSMSHttpPort")));
    }

    public SearchSMSPortType getSearchSMSHttpPort(String url) {
        SearchSMSPortType var = getSearchSMSHttpPort();
        // Only this proxy is retargeted; the registered endpoint keeps its URL, so later
        // no-argument calls still use the default address.
        Client.getInstance(var).setUrl(url);
        return var;
    }

    public SearchSMSPortType getSearchSMSPortTypeLocalEndpoint() {
        return ((SearchSMSPortType) getEndpoint(new QName("http://Client.dxpt", "SearchSMSPortTypeLocalEndpoint")));
    }

    public SearchSMSPortType getSearchSMSPortTypeLocalEndpoint(String url) {
        SearchSMSPortType var = getSearchSMSPortTypeLocalEndpoint();
        Client.getInstance(var).setUrl(url);
        return var;
    }
    
    public String[][] getFszt(String xtbh, String[] id2_s){
		 // A new proxy is built on every call, so callers making many requests can hold one from
		 // getSearchSMSHttpPort() instead.
		 SearchSMSPortType service = getSearchSMSHttpPort();
		 return service.getFszt(xtbh, id2_s);
	}
	
    public String[][] getRecSMS(String xtbh, String[] id2_s){
		 SearchSMSPortType service = getSearchSMSHttpPort();
		 return service.getRecSMS(xtbh, id2_s);
	}
    
    public String[][] getRecSmsForDate(String xtbh,String fybm,String begin_date,String end_date){
    	 SearchSMSPortType service = getSearchSMSHttpPort();
		 return service.getRecSmsForDate(xtbh, fybm, begin_date, end_date);
    }
	
    public static void main(String[] args) {
        SearchSMSClient client = new SearchSMSClient();
        SearchSMSPortType service = client.getSearchSMSHttpPort();
        
        String[] id2_s= new String[2];
        id2_s[0]="1153";
        id2_s[1]="1154";
        // The dates go over the wire as plain strings, and the client neither parses nor validates
        // them.
        String[][] result = service.getRecSmsForDate("000", "1300B00", "2013-01-01", "2013-11-30");
        System.out.println("test client completed");
        // print at most the first 10 rows
        for(int i=0;i<result.length;i++){
        	 if(i==10) break;
        	for(int j=0;j<result[i].length;j++){
        		System.out.print(result[i][j]+"---");
        	}
        	System.out.println();
        }
        
        // Ends the JVM at once with status 0, whatever non-daemon threads remain.
        System.exit(0);
    }

}
