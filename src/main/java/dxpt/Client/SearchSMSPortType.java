/*
 * Declares the search service's SOAP contract, which XFire reads through its JSR-181 annotations
 * to build the service model and the client proxies. The style is document/literal wrapped: each
 * call is sent as one element named after the operation, holding its arguments as in0, in1 and so
 * on. The reply's two-dimensional array comes back in an element named out, all in the service
 * namespace.
 */
package dxpt.Client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(targetNamespace = "http://Client.dxpt", name = "SearchSMSPortType")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED, use = SOAPBinding.Use.LITERAL)
public interface SearchSMSPortType {
	
	/**
	 * Arguments go out as in0 for the string and in1 for the array, so renaming the Java
	 * parameters leaves the wire format unchanged.
	 */
	@WebResult(name = "out", targetNamespace = "http://Client.dxpt")
    @WebMethod(operationName = "getFszt", action = "")
    public String[][] getFszt(@WebParam(name = "in0", targetNamespace = "http://Client.dxpt")
    java.lang.String xtbh,
                                            @WebParam(name = "in1", targetNamespace = "http://Client.dxpt")
    java.lang.String[] id2_s);
    
	@WebResult(name = "out", targetNamespace = "http://Client.dxpt")
    @WebMethod(operationName = "getRecSMS", action = "")
    public String[][] getRecSMS(@WebParam(name = "in0", targetNamespace = "http://Client.dxpt")
    java.lang.String xtbh,
                                            @WebParam(name = "in1", targetNamespace = "http://Client.dxpt")
    java.lang.String[] id2_s);
	
	/**
	 * The four strings are sent in order as in0 to in3, so swapping the two date arguments changes
	 * the request without any error on the client side.
	 */
	@WebResult(name = "out", targetNamespace = "http://Client.dxpt")
    @WebMethod(operationName = "getRecSmsForDate", action = "")
    public String[][] getRecSmsForDate(@WebParam(name = "in0", targetNamespace = "http://Client.dxpt")
    java.lang.String xtbh,
                                            @WebParam(name = "in1", targetNamespace = "http://Client.dxpt")
    java.lang.String fybm,
    @WebParam(name = "in2", targetNamespace = "http://Client.dxpt")
    java.lang.String begin_date,
    @WebParam(name = "in3", targetNamespace = "http://Client.dxpt")
    java.lang.String end_date);
}
