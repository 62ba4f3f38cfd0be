/*
 * Declares the sending service's SOAP contract in document/literal wrapped style. XFire reads the
 * JSR-181 annotations so that each request element is named after its operation, the arguments are
 * named in0 and in1, and the result is named out, all in the service namespace.
 */
package dxpt.Client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(targetNamespace = "http://Client.dxpt", name = "SendSMSPortType")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED, use = SOAPBinding.Use.LITERAL)
public interface SendSMSPortType {
	
	@WebResult(name = "out", targetNamespace = "http://Client.dxpt")
    @WebMethod(operationName = "test", action = "")
    public java.lang.String test(@WebParam(name = "in0", targetNamespace = "http://Client.dxpt")
    java.lang.String in0,
                                 @WebParam(name = "in1", targetNamespace = "http://Client.dxpt")
    java.lang.String in1);
	
    /**
     * The two-dimensional message array travels as nested arrays, and nothing on the client side
     * checks its row or column layout.
     */
    @WebResult(name = "out", targetNamespace = "http://Client.dxpt")
    @WebMethod(operationName = "sendMessage", action = "")
    public java.lang.String[][] sendMessage(@WebParam(name = "in0", targetNamespace = "http://Client.dxpt")
    java.lang.String[][] message,
                                            @WebParam(name = "in1", targetNamespace = "http://Client.dxpt")
    java.lang.String fslx);

    @WebResult(name = "out", targetNamespace = "http://Client.dxpt")
    @WebMethod(operationName = "delSMS", action = "")
    public java.lang.String[][] delSMS(@WebParam(name = "in0", targetNamespace = "http://Client.dxpt")
    java.lang.String xtbh,
                                            @WebParam(name = "in1", targetNamespace = "http://Client.dxpt")
    java.lang.String[] id2_s);
}
