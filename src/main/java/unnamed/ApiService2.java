package unnamed;

/**
 * Declares no members of its own beyond those inherited from com.google.protobuf.MessageLiteOrBuilder.
 */
public interface ApiService2 extends com.google.protobuf.MessageLiteOrBuilder {

}
