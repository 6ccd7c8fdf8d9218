package asset.response;

import asset.source.AssetReader;

import java.io.File;

import javax.inject.Inject;

/**
 * Asset-based network response loader.
 */
public class ResponseAssetLoader {

    //absolute directory inside assets folder
    public static final String RESPONSES_DIR = "responses";
    //attached property reader
    private final AssetReader reader;

    /**
     * Constructor.
     *
     * @param assets - the asset reader to read files
     */
    @Inject
    public ResponseAssetLoader(AssetReader assets) {
        super();
        this.reader = assets;
    }

    /**
     * Resolves absolute path for asset file
     *
     * @param fileName - the file name
     * @return path inside the assets folder
     */
    private String resolvePath(String fileName) {
        // Prefixes the responses folder with the platform separator, so "login.xml" becomes
        // "responses/login.xml".
        StringBuilder sb = new StringBuilder();
        sb.append(RESPONSES_DIR);
        sb.append(File.separator);
        sb.append(fileName);
        return sb.toString();
    }

    /**
     * Loads pre-arranged server response out of the asset file.
     *
     * @param resourceName - the resource's name to load
     * @return response body string (empty if failed)
     */
    public String loadResponse(String resourceName) {
        // With AssetFileReader, a missing or unreadable file yields an empty string rather than an
        // exception.
        return reader.readAsset(resolvePath(resourceName));
    }

}
