// Stand-in for Firebase encoders' DataEncoder (renamed encoding.DataEncoderWrapper): holds the builder that configured it.
package encoding;

public class DataEncoderWrapper {
    public final Object builder;
    public DataEncoderWrapper(Object builder) {
        this.builder = builder;
    }
}
