/*
 * An immutable HTTP-style reply holding a body, a status code and a content type. The json and xml
 * factories fix the status at 200, while jsonWithStatus takes any status, for example
 * jsonWithStatus(body, 404) for a JSON error.
 */
package app.net.response2;

public class Response {

    private final String body;
    private final int statusCode;
    private final ContentType contentType;


    public Response(String body, int statusCode, ContentType contentType) {
        this.body = body;
        this.statusCode = statusCode;
        this.contentType = contentType;
    }

    public static Response json(String content) {
        return new Response(content, 200, ContentType.JSON);
    }

    public static  Response jsonWithStatus(String body, int i) {
        return new Response(body, i, ContentType.JSON);
    }

    public String getBody() {
        return body;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public int getStatusCode() {
        return statusCode;
    }


    /**
     * Only JSON and XML have factories; HTML needs the constructor.
     */
    public enum ContentType {JSON, XML, HTML}

    public static Response xml(String body)
    {
        return new Response(body, 200, ContentType.XML);
    }
}
