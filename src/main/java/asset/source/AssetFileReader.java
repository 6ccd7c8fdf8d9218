package asset.source;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

/**
 * Asset file reader based on the Android asset manager.
 */
public class AssetFileReader implements AssetReader {

    //asset manager to access asset files
    private final AssetManager assets;

    /**
     * Constructor.
     *
     * @param assets - the asset manager to inject
     */
    @Inject
    public AssetFileReader(AssetManager assets) {
        super();
        this.assets = assets;
    }

    /**
     * Joins file name and root path.
     *
     * @param fileName - the file name
     * @param rootPath - the root path
     * @return joined file path
     */
    private String joinPath(String fileName, String rootPath) {
        // Uses the platform separator, so ("a.xml", "responses") gives "responses/a.xml". A null
        // root becomes the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(rootPath);
        sb.append(File.separator);
        sb.append(fileName);
        return sb.toString();
    }

    @Override
    public String readAsset(String filePath) {
        //init string
        StringBuilder sb = new StringBuilder();
        //setup reader objects
        BufferedReader reader = null;
        InputStream input = null;
        // On a read failure the text read so far is returned. If the asset could not be opened,
        // that is an empty string.
        try {
            //try to read the asset
            input = assets.open(filePath, AssetManager.ACCESS_BUFFER);
            //create reader
            reader = new BufferedReader(new InputStreamReader(input));
            // readLine drops line terminators and none are added back, so "a\nb" comes back as
            // "ab".
            String line = null;
            //read it line by line
            while ((line = reader.readLine()) != null) {
                //append the line
                sb.append(line);
            }
        } catch (IOException e) {

        } finally {
            //close reader
            if (reader != null) {
                try {
                    // Closing the reader also closes the asset stream beneath it.
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
        //return as string
        return sb.toString();
    }

    @Override
    public String readAssetFromDir(String fileName, String rootPath) {
        String absolutePath = joinPath(fileName, rootPath);
        return readAsset(absolutePath);
    }

}
