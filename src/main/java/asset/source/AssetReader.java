package asset.source;

/**
 * Platform-free asset file reader.
 */
public interface AssetReader {

    /**
     * Reads an asset file.
     * @param filePath - the asset file path to read
     * @return string content of the asset file
     */
    String readAsset(String filePath);

    /**
     * Reads an asset file.
     * @param fileName - the asset file name
     * @param rootPath - the root path within assets folder
     * @return string content of the asset file
     */
    String readAssetFromDir(String fileName, String rootPath);

}
