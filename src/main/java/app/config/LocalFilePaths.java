package app.config;

/**
 * Storage locations, fixed when the interface is first initialised.
 */
public interface LocalFilePaths {

    /**
     * Absolute path tied to one package name; it does not follow the running app's id.
     */
    String databasesDir = "/data/data/com.syvilio.tabscana1/databases/";

    /**
     * Each path is a base built by PathStrings.build plus a suffix; some suffixes end in a slash and some do
     * not.
     */
    String updatePackLocalDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/UpdatePack/local/");
    String updatePackVci888Dir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/UpdatePack/VCI888/");

    /**
     * The Help, .icon and Data paths below sit inside this directory.
     */
    String vehDiagEobdDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/VehDiag/Eobd");
    String eobdHelpDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/VehDiag/Eobd/Help");
    /**
     * The dot prefix hides this directory from default listings.
     */
    String eobdIconDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/VehDiag/Eobd/.icon");

    String cameraDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/Camera/");

    String eobdDataDir = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/VehDiag/Eobd/Data/");
    /**
     * Names one file, not a directory.
     */
    String externalReportJsonPath = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/External/obdreport.json");
    /**
     * Scratch files of a report on its way to the server.
     */
    String tempDirectoryPath = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/Temp/");
    String externalVinJsonPath = androidx.appcompat.graphics.drawable.PathStrings.build(new StringBuilder(), "/External/vin.json");
}
