// Stand-in for the proprietary transport library: an ini-style settings file ([section], key = value).
package Genesys.ComLib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class Config {
    private final Map<String, String> options = new HashMap<>();

    public void readFile(String path) throws IOException {
        String section = "";
        for (String line : Files.readAllLines(Paths.get(path))) {
            line = line.trim();
            if (line.startsWith("[") && line.endsWith("]"))
                section = line.substring(1, line.length() - 1).trim();
            else if (line.contains("=") && !line.startsWith("#") && !line.startsWith(";"))
                options.put(section + "\n" + line.substring(0, line.indexOf('=')).trim(),
                            line.substring(line.indexOf('=') + 1).trim());
        }
    }

    public String getOption(String section, String key, String defaultValue) {
        return options.getOrDefault(section + "\n" + key, defaultValue);
    }
}
