/*
 * Carries one diagnosis report: job and timing data, repair shop and technician details, vehicle
 * data, the user's additions, two nested inspection result objects and two upload flags. All
 * fields are plain and mutable with no logic, and the setters store the references passed in, so a
 * caller that keeps editing a nested object also changes this report. The class is Serializable
 * with no declared serialVersionUID, so Java derives one from the class's members, and adding,
 * removing or renaming a field makes previously serialized reports unreadable.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A diagnosis report as stored and sent to the server.
 */
public class ReportBean implements Serializable {
    /**
     * A string id with no format enforced; nothing here checks it, so two reports can carry the
     * same id.
     */
    private String id;
    /**
     * A free string; the class allows any value, and no branch here depends on it.
     */
    private String reportType;
    /**
     * The field and its accessors keep this capitalisation; JavaBeans decapitalisation leaves a
     * name whose first two letters are upper case unchanged, so the property is seen as SN.
     */
    private String SN;
    /**
     * The underscored names are kept as they are and the accessors mirror them (getJob_nb), so
     * renaming one means changing the field, the getter and the setter together.
     */
    private String job_nb;
    /**
     * Held as a string; no date format or time zone is fixed here, so readers must agree on one.
     */
    private String diagnostic_time;
    private String diagnostic_path;
    private String diagnostic_application_version;
    private String comment;
    private String notes;
    private String postcode;
    private String repair_type;
    private String repair_shop_name;
    private String repair_shop_address;
    /**
     * Email and phone are stored as given, without any format check.
     */
    private String repair_shop_email;
    private String repair_shop_phone_number;
    private String technician_name;
    /**
     * The VIN is stored without any length or character check.
     */
    private String vehicle_vin;
    private String vehicle_make;
    private String vehicle_model;
    /**
     * Vehicle year, engine size and odometer are strings, so units and parsing are left to
     * callers.
     */
    private String vehicle_manufactured_year;
    private String vehicle_engine_size;
    private String vehicle_odometer;
    private String vehicle_registration;
    private String vehicle_info;
    private String vehicle_software_version;
    /**
     * May be null. ReportAdditional keeps its own vehicle values, and nothing here copies them
     * into the vehicle_ fields or back.
     */
    private ReportAdditional additional;
    /**
     * Both inspection objects are null until set and are serialized with the report, so their
     * types must be Serializable as well.
     */
    private InspectionResultsBean inspection_results;
    private InspectionObdresultsBean inspection_obdresults;
    /**
     * Starts false. Nothing here ties it to uploading, so all four combinations of the two flags
     * are possible.
     */
    private boolean needUpload;
    /**
     * Not transient, so it is serialized too; a copy written while an upload is under way reads
     * back with this flag still true.
     */
    private boolean uploading;

    public ReportBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getJob_nb() {
        return job_nb;
    }

    public void setJob_nb(String job_nb) {
        this.job_nb = job_nb;
    }

    public String getDiagnostic_time() {
        return diagnostic_time;
    }

    public void setDiagnostic_time(String diagnostic_time) {
        this.diagnostic_time = diagnostic_time;
    }

    public String getDiagnostic_path() {
        return diagnostic_path;
    }

    public void setDiagnostic_path(String diagnostic_path) {
        this.diagnostic_path = diagnostic_path;
    }

    public String getDiagnostic_application_version() {
        return diagnostic_application_version;
    }

    public void setDiagnostic_application_version(String diagnostic_application_version) {
        this.diagnostic_application_version = diagnostic_application_version;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getRepair_type() {
        return repair_type;
    }

    public void setRepair_type(String repair_type) {
        this.repair_type = repair_type;
    }

    public String getRepair_shop_name() {
        return repair_shop_name;
    }

    public void setRepair_shop_name(String repair_shop_name) {
        this.repair_shop_name = repair_shop_name;
    }

    public String getRepair_shop_address() {
        return repair_shop_address;
    }

    public void setRepair_shop_address(String repair_shop_address) {
        this.repair_shop_address = repair_shop_address;
    }

    public String getRepair_shop_email() {
        return repair_shop_email;
    }

    public void setRepair_shop_email(String repair_shop_email) {
        this.repair_shop_email = repair_shop_email;
    }

    public String getRepair_shop_phone_number() {
        return repair_shop_phone_number;
    }

    public void setRepair_shop_phone_number(String repair_shop_phone_number) {
        this.repair_shop_phone_number = repair_shop_phone_number;
    }

    public String getTechnician_name() {
        return technician_name;
    }

    public void setTechnician_name(String technician_name) {
        this.technician_name = technician_name;
    }

    public String getVehicle_vin() {
        return vehicle_vin;
    }

    public void setVehicle_vin(String vehicle_vin) {
        this.vehicle_vin = vehicle_vin;
    }

    public String getVehicle_make() {
        return vehicle_make;
    }

    public void setVehicle_make(String vehicle_make) {
        this.vehicle_make = vehicle_make;
    }

    public String getVehicle_model() {
        return vehicle_model;
    }

    public void setVehicle_model(String vehicle_model) {
        this.vehicle_model = vehicle_model;
    }

    public String getVehicle_manufactured_year() {
        return vehicle_manufactured_year;
    }

    public void setVehicle_manufactured_year(String vehicle_manufactured_year) {
        this.vehicle_manufactured_year = vehicle_manufactured_year;
    }

    public String getVehicle_engine_size() {
        return vehicle_engine_size;
    }

    public void setVehicle_engine_size(String vehicle_engine_size) {
        this.vehicle_engine_size = vehicle_engine_size;
    }

    public String getVehicle_odometer() {
        return vehicle_odometer;
    }

    public void setVehicle_odometer(String vehicle_odometer) {
        this.vehicle_odometer = vehicle_odometer;
    }

    public String getVehicle_registration() {
        return vehicle_registration;
    }

    public void setVehicle_registration(String vehicle_registration) {
        this.vehicle_registration = vehicle_registration;
    }

    public String getVehicle_info() {
        return vehicle_info;
    }

    public void setVehicle_info(String vehicle_info) {
        this.vehicle_info = vehicle_info;
    }

    public String getVehicle_software_version() {
        return vehicle_software_version;
    }

    public void setVehicle_software_version(String vehicle_software_version) {
        this.vehicle_software_version = vehicle_software_version;
    }

    public ReportAdditional getAdditional() {
        return additional;
    }

    public void setAdditional(ReportAdditional additional) {
        this.additional = additional;
    }

    public InspectionResultsBean getInspection_results() {
        return inspection_results;
    }

    public void setInspection_results(InspectionResultsBean inspection_results) {
        this.inspection_results = inspection_results;
    }

    public InspectionObdresultsBean getInspection_obdresults() {
        return inspection_obdresults;
    }

    public void setInspection_obdresults(InspectionObdresultsBean inspection_obdresults) {
        this.inspection_obdresults = inspection_obdresults;
    }

    public boolean isNeedUpload() {
        return needUpload;
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }
}
