package app.xml.parse.element;

import app.net.response.Response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML document base parser.
 */
public class XmlParser {

    //the XML reader
    private static XMLReader xmlReader;
    //the response object
    private final Response response;
    /**
     * Receives the SAX events. When null, parse does nothing.
     */
    protected DefaultHandler handler;

    /**
     * Constructor.
     *
     * @param response - the response object to parse
     * @param handler  - handler object to process extracted data
     */
    public XmlParser(Response response, DefaultHandler handler) {
        super();
        this.handler = handler;
        this.response = response;
    }


    /**
     * Sets a parser factory feature where the parser supports it.
     *
     * @param spf   - the parser factory
     * @param name  - the feature name
     * @param value - the feature value
     */
    private static void setFactoryFeature(SAXParserFactory spf, String name, boolean value) {
        // Parsers that do not support a feature throw here. The failure is ignored so one missing
        // feature does not stop the reader from being built.
        try {
            spf.setFeature(name, value);
        } catch (Exception e) {
        }
    }

    /**
     * Ensures SAX XML reader created safely.
     */
    private void ensureReader() {
        // One reader is shared by all instances, so it is created once under the class lock and
        // then reused.
        synchronized (XmlParser.class) {
            if (xmlReader == null) {
                try {
                    // Create a SAXParserFactory and use it to create a SAXParser
                    SAXParserFactory spf = SAXParserFactory.newInstance();
                    // Limit entity expansion and disable external entities where the parser supports it
                    setFactoryFeature(spf, XMLConstants.FEATURE_SECURE_PROCESSING, true);
                    // External entities and external DTD loading are turned off where supported,
                    // so parsing works only from the supplied bytes.
                    setFactoryFeature(spf, "http://xml.org/sax/features/external-general-entities", false);
                    setFactoryFeature(spf, "http://xml.org/sax/features/external-parameter-entities", false);
                    setFactoryFeature(spf, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    SAXParser saxParser = spf.newSAXParser();
                    // Get the encapsulated SAX XMLReader
                    XMLReader reader = saxParser.getXMLReader();
                    // Resolve any external entity or DTD to empty content
                    reader.setEntityResolver(new EntityResolver() {
                        @Override
                        public InputSource resolveEntity(String publicId, String systemId) {
                            // Any entity or DTD the parser still requests resolves to empty text,
                            // so nothing is read from its system or public ID.
                            return new InputSource(new StringReader(""));
                        }
                    });
                    // Assigned only after full setup. If any step throws, the field stays null and
                    // later parses do nothing, without an error.
                    xmlReader = reader;
                } catch (Throwable t) {
                }
            }
        }
    }

    /**
     * Extracts charset parameter from a "Content-Type" header.
     *
     * @param contentType - the "Content-Type" header
     * @param paramName   - param name to extract (eg. charset)
     * @return charset ISO-8859-1 etc.
     */
    public static String extractParameter(String contentType, String paramName) {
        // A null header gives null.
        if (contentType == null) {
            return null;
        }
        // Returns the trimmed text after the first '=' that follows the first ';'. For example,
        // "text/xml; charset=UTF-8" gives "UTF-8". Returns null when there is no ';' or no '='
        // after it.
        int start = contentType.indexOf(";");
        if (start >= 0) {
            start = contentType.indexOf("=", start);
            if (start >= 0) {
                start++;
                return contentType.substring(start).trim();
            }
        }
        return null;
    }

    /**
     * Detects encoding of the byte array from its XML declaration.
     *
     * @param bytes - the byte array to check
     * @return encoding like "windows-1251", "ISO-8859-1" etc.
     */
    protected String detectEncoding(byte[] bytes) {
        String encoding = null;
        try {
            if (bytes != null) {
                // The declaration is ASCII, so decoding as UTF-8 is enough to read it even when
                // the body uses another charset.
                String text = new String(bytes, "UTF-8");
                // Lower-cased, so the result is lower case too: encoding="UTF-8" yields "utf-8".
                text = text.toLowerCase(Locale.ROOT);
                if (text.startsWith("<?xml")) {
                    int end = text.indexOf("?>");
                    int enc = text.indexOf("encoding");
                    // The attribute must come before "?>". Without a closing "?>", end is -1 and
                    // no encoding is found.
                    if (enc > 0 && enc < end) {
                        char quotes = '\'';
                        int qo = text.indexOf(quotes, enc);
                        int qc = text.indexOf('\"', enc);
                        if (qo >= 0 && qc >= 0) {
                            // Whichever quote character appears first after "encoding" delimits
                            // the value.
                            if (qo >= qc) {
                                qo = qc;
                                quotes = '\"';
                            }
                        } else if (qo < 0 && qc < 0) {
                            qo = -1;
                        } else {
                            if (qo < 0) {
                                qo = qc;
                                quotes = '\"';
                            }
                        }
                        if (qo > enc && qo < end) {
                            int qq = text.indexOf(quotes, qo + 1);
                            // An empty value such as encoding="" yields null. <?xml version="1.0"
                            // encoding='windows-1251'?> gives "windows-1251".
                            if (qq > qo + 1 && qq < end) {
                                encoding = text.substring(qo + 1, qq);
                            }
                        }
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
        }
        // Null when the bytes are null or have no declaration or no encoding attribute.
        return encoding;
    }

    /**
     * Performs the XML document parsing.
     *
     * @throws IOException
     */
    public void parse() throws IOException {
        //initialize variables
        byte[] bytes = response.getBytes();
        String contentType = response.getHeaders().get("Content-Type");
        // The response charset name is the first choice. Detection from the XML declaration runs
        // only when it is blank.
        String charset = response.getCharset().name();
        extractParameter(contentType, charset);
        //check text handler object
        if (handler != null) {
            //check charset
            if (charset != null) {
                charset = charset.trim();
            }
            //falls back to detection
            if (charset == null || charset.length() == 0) {
                charset = detectEncoding(bytes);
            }
            //extract *clear* charset
            if (charset != null) {
                charset = charset.trim();
            }
            //check charset if available to avoid exceptions
            if (charset != null && charset.length() > 0) {
                //open streams
                InputStream io = null;
                Reader ir = null;
                try {
                    //open streams from response bytes
                    io = new ByteArrayInputStream(bytes);
                    // An unknown charset name makes this constructor throw
                    // UnsupportedEncodingException, which leaves parse as an IOException.
                    ir = new InputStreamReader(io, charset);
                    // parseReader holds the class lock for the whole parse, because this
                    // instance's handler is set on the one shared reader.
                    parseReader(ir);
                } catch (SAXException e) {
                    //wrap and rethrow exceptions
                    XmlException me = new XmlException(e.getMessage());
                    // SAX failures are rethrown as XmlException, which carries only the message.
                    throw me;
                } finally {
                    //close streams
                    if (io != null) {
                        try {
                            io.close();
                        } catch (IOException e) {
                        }
                    }
                    if (ir != null) {
                        try {
                            ir.close();
                        } catch (IOException e) {
                        }
                    }
                }
            } else {
                // Without any charset the parser gets the raw bytes and works out the encoding
                // itself.
                InputStream stream = null;
                try {
                    stream = new ByteArrayInputStream(bytes);
                    parseStream(stream);
                } catch (SAXException e) {
                    throw new XmlException(e.getMessage());
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses source characters, already decoded with the response charset.
     *
     * @param reader - the source reader
     * @throws IOException
     * @throws SAXException
     */
    private void parseReader(Reader reader) throws IOException, SAXException {
        synchronized (XmlParser.class) {
            ensureReader();
            if (xmlReader != null) {
                xmlReader.setContentHandler(handler);
                xmlReader.parse(new InputSource(reader));
            }
        }
    }

    /**
     * Parses source input stream.
     *
     * @param stream - the source input stream
     * @throws IOException
     * @throws SAXException
     */
    protected void parseStream(InputStream stream) throws IOException, SAXException {
        //ensure thread safety
        synchronized (XmlParser.class) {
            //make sure the reader is created
            ensureReader();
            //check reader exists
            if (xmlReader != null) {
                //wrap the input stream
                InputSource source = new InputSource(stream);
                //setup text handler
                xmlReader.setContentHandler(handler);
                //perform parsing itself
                xmlReader.parse(source);
            }
        }
    }

}
