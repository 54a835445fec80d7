/*
 * Builds styled iText PDF pages from diagnostic data and from the vehicle held by the current
 * garage, and starts an export through an RxObservable. Callers get the shared instance from
 * getInstance, which also refreshes the static garage field; createHeaderTable and writeObdReport
 * read that field, so getInstance has to run before them. writeSection picks a layout from the
 * PDFType. The OBD type draws a full multi-section report from the ReportBean in y0_2.l, while the
 * other types render a CDispVersionBeanEvent or CDispListBeanEvent as a banner, a header and then
 * content tables. Each content table is set to 100 percent width and its cells have no borders,
 * with outer padding of 40, so the blocks stack as one aligned column.
 */
package com.syvilio.tabscanap.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.SyvilioApplication;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispVersionBeanEvent;
import com.syvilio.tabscanap.bean.net.FaultsBean;
import com.syvilio.tabscanap.bean.net.Information;
import com.syvilio.tabscanap.bean.net.InspectionObdresultsBean;
import com.syvilio.tabscanap.bean.net.Livedata;
import com.syvilio.tabscanap.bean.net.Readiness;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.ReportDtc;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.bean.normal.PDFType;
import com.syvilio.tabscanap.database.Garage;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.paypal.android.sdk.payments.y0_2;

import background.BackgroundSchedulers;
import app.config.DateFormats;
import app.core.GaragePresenter;
import reactive.RxObservable;
import uithread.UiSchedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public final class PdfReportExporter {

    /**
     * Shared object, created lazily by getInstance and reused on later calls; it is public and can
     * be replaced from outside.
     */
    public static PdfReportExporter instance;
    /**
     * Vehicle that the header and the OBD report read. It is null until the first getInstance call
     * and afterwards holds whatever GaragePresenter reported as current at the most recent
     * getInstance call, even if the selection has changed since then.
     */
    public static Garage garage;

    /**
     * Creates the instance only on the first call. The garage refresh sits outside the null check,
     * so every call re-reads the current garage, including calls made only to reach the static
     * builders.
     */
    public static PdfReportExporter getInstance() {
        if (instance == null) {
            instance = new PdfReportExporter();
        }
        garage = GaragePresenter.INSTANCE.currentGarage;
        return instance;
    }

    /**
     * Computes an absolute path for a new PDF inside the PDF folder of the TabScan directory. Only
     * the folder is created here; the file itself is not. The name combines the enum constant's
     * name with the current time formatted by DateFormats.underscoreTimestampFormat, so two calls
     * in the same timestamp unit produce the same path.
     */
    public static String createFilePath(PDFType pdfType) {
        // The folder is created on demand with mkdirs, which also creates missing parents. Its
        // boolean result is not checked, so a folder that cannot be created only shows up later,
        // when something writes to the returned path.
        File dir = new File(TabScanDirectory.getTabScanDir(), "/PDF/");
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }

        // Example: PDFType.OBD gives "OBD", then the formatted timestamp, then ".pdf", with no
        // separator between the type name and the timestamp.
        String fileName = pdfType.name() +
                DateFormats.underscoreTimestampFormat.format(new Date()) +
                ".pdf";
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * Returns a one-column, full-width table holding a section heading in bold 16-point black text
     * on a shaded background, padded 10 above and below and 40 at the sides. writeObdReport puts
     * one of these before each of its sections.
     */
    public static PdfPTable createSectionTitle(String title) throws Exception {
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);
        Font font = createFont(16, BaseColor.BLACK);
        font.setStyle(Font.BOLD);
        Paragraph paragraph = new Paragraph(title, font);
        PdfPCell cell = new PdfPCell(paragraph);
        int appType = SyvilioApplication.appType;
        // The report_left drawable is cast straight to BitmapDrawable, so the resource has to
        // decode to a bitmap, or the cast throws before any cell is built.
        Bitmap bitmap = ((BitmapDrawable) Utils.getApp().getResources().getDrawable(R.drawable.report_left)).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Re-encodes the bitmap as a JPEG at quality 100 into memory, because Image.getInstance
        // takes encoded image bytes rather than an Android Bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        Image instance = Image.getInstance(stream.toByteArray());
        // The icon cell is prepared but only the text cell is added to the table
        PdfPCell iconCell = new PdfPCell(instance);
        cell.setPaddingTop(10);
        cell.setPaddingBottom(10f);
        cell.setPaddingRight(40);
        cell.setPaddingLeft(40);
        cell.setBackgroundColor(new BaseColor(0xffe2e6ef));
        // Passing -1 as the side mask, with every bit set, clears all four borders. Cells
        // throughout the class use this so that only background colours separate the blocks.
        cell.disableBorderSide(-1);
        iconCell.setPaddingTop(10);
        iconCell.setPaddingBottom(10f);
        iconCell.setPaddingLeft(20);
        iconCell.setBackgroundColor(new BaseColor(0xffe2e6ef));
        iconCell.disableBorderSide(-1);
        // The table has one column, so this single cell completes its only row.
        table.addCell(cell);
        return table;
    }

    /**
     * Loads the bundled TrueType font with IDENTITY_H encoding, which addresses glyphs by Unicode.
     * Localised strings therefore render as long as the font file contains their glyphs. Every
     * call returns a new Font, so callers can change its size or colour without affecting fonts
     * from other calls.
     */
    public static Font createDefaultFont() throws Exception {
        BaseFont font = BaseFont.createFont("assets/fonts/pdf_font.ttf",
                BaseFont.IDENTITY_H,
                BaseFont.NOT_EMBEDDED);
        return new Font(font);
    }

    /**
     * Same font file and encoding as createDefaultFont, with the size and colour set at
     * construction and the style left UNDEFINED. Callers such as createSectionTitle still set a
     * style on the returned copy afterwards.
     */
    public static Font createFont(int fontSize, BaseColor color) throws Exception {
        BaseFont font = BaseFont.createFont("assets/fonts/pdf_font.ttf",
                BaseFont.IDENTITY_H,
                BaseFont.NOT_EMBEDDED);
        return new Font(font, fontSize, Font.UNDEFINED, color);
    }

    /**
     * Returns the top banner: one full-width cell with 20-point white text on a dark background,
     * padded 30 on top and 40 at the sides. No bottom padding is set, so the header table that
     * normally follows sits directly against it.
     */
    public static PdfPTable createBannerTable(String text) throws Exception {
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);
        Font font = createDefaultFont();
        font.setSize(20);
        font.setColor(BaseColor.WHITE);
        Paragraph paragraph = new Paragraph(text, font);
        PdfPCell cell = new PdfPCell(paragraph);
        cell.setPaddingTop(30);
        cell.setPaddingLeft(40);
        cell.setPaddingRight(40);
        cell.setBackgroundColor(new BaseColor(0xff262c36));
        cell.disableBorderSide(-1);
        table.addCell(cell);
        return table;
    }

    /**
     * Builds the strip under the banner: on the left, a title followed by the VIN, and on the
     * right, the current date and time. isReport selects a fixed report title; otherwise the title
     * and VIN come from the static garage.
     */
    public static PdfPTable createHeaderTable(boolean isReport) throws Exception {
        String vin = "";
        String title = "";
        // With isReport true, the VIN stays empty. With isReport false and no garage, both title
        // and VIN stay empty, and the left cell holds only the four-space gap.
        if (isReport) {
            title = ResUtils.getString2(R.string.report_pdf_title);
        } else {
            if (garage != null) {
                // Example: a garage with year "Y", brand "B" and model "M" gives the title "Y B
                // M".
                title = garage.getYear() + " " + garage.getCarbrand()
                        + " " + garage.getModel();
                // The VIN is upper-cased before it is placed into the localised pdf_vin format
                // string.
                vin = String.format(ResUtils.getString2(R.string.pdf_vin), garage.getVin().toUpperCase());
            }
        }

        // Relative column widths of 70 and 30 give the title and VIN 70 percent of the page width
        // and the date 30 percent.
        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100);
        table.setWidths(new int[]{70, 30});

        Font font = createFont(10, BaseColor.WHITE);
        Paragraph paragraph = new Paragraph();
        Chunk chunk = new Chunk(title, font);
        paragraph.add(chunk);
        // Four spaces keep the title and the VIN visually apart inside the same paragraph.
        chunk = new Chunk("    ", font);
        paragraph.add(chunk);
        chunk = new Chunk(vin, font);
        paragraph.add(chunk);
        PdfPCell cell = new PdfPCell(paragraph);
        cell.setPaddingTop(5);
        cell.setPaddingLeft(40);
        cell.setPaddingBottom(15);
        cell.setBackgroundColor(new BaseColor(0xff262c36));
        cell.disableBorderSide(-1);
        table.addCell(cell);

        // The timestamp uses a long date style and a short time style from ResUtils, so its layout
        // follows the formatter ResUtils returns. It is taken when the header is built, not when
        // the file is saved.
        String date = ResUtils.getDateTimeFormat(SimpleDateFormat.LONG, SimpleDateFormat.SHORT).format(new Date());
        font = createFont(10, new BaseColor(0xffc5c5c5));
        Paragraph dateParagraph = new Paragraph(date, font);
        cell = new PdfPCell(dateParagraph);
        cell.setPaddingTop(5);
        cell.setPaddingRight(40);
        cell.setPaddingBottom(15);
        cell.setBackgroundColor(new BaseColor(0xff262c36));
        cell.disableBorderSide(-1);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(cell);
        return table;
    }

    /**
     * Appends the content for one report type to an open document. Except for OBD, each branch
     * first checks the runtime type of beanEvent and leaves the document untouched when it does
     * not match. INFO and IM use formattedTitle both inside the banner text and to select the rows
     * whose system name equals it; LIGHT and FRAME ignore it.
     */
    public static void writeSection(PDFType reportType,
                                    String formattedTitle,
                                    Document document,
                                    BaseBeanEvent beanEvent) throws Exception {
        switch (reportType) {
            case OBD:

                // The OBD branch ignores formattedTitle and beanEvent and builds everything from
                // the garage and the ReportBean that writeObdReport reads.
                writeObdReport(document);
                break;
            case INFO: {
                // A null beanEvent also fails the instanceof test, so nothing is written for INFO
                // in that case.
                if (!(beanEvent instanceof CDispVersionBeanEvent)) {
                    break;
                }

                CDispVersionBeanEvent infoEvent = (CDispVersionBeanEvent) beanEvent;
                document.add(createBannerTable(String.format(ResUtils.getString2(R.string.pdf_title_info),
                        formattedTitle)));
                document.add(createHeaderTable(false));

                // Only groups whose system name exactly equals formattedTitle are rendered. If
                // none match, the page holds just the banner and the header.
                for (CDispVersionBeanEvent.GroupItem groupItem : infoEvent.getItemList()) {
                    if (formattedTitle.equals(groupItem.getSystemName())) {
                        // Group heading: a full-width shaded cell with 20-point black text, added
                        // before that group's name/value rows.
                        PdfPTable table = new PdfPTable(1);
                        table.setWidthPercentage(100);
                        Font font = createDefaultFont();
                        font.setSize(20);
                        font.setColor(BaseColor.BLACK);
                        Paragraph paragraph = new Paragraph(groupItem.getTitle(), font);
                        PdfPCell cell = new PdfPCell(paragraph);
                        cell.setPaddingTop(10);
                        cell.setPaddingBottom(15);
                        cell.setPaddingLeft(40);
                        cell.setPaddingRight(40);
                        cell.setBackgroundColor(new BaseColor(0xffe2e6ef));
                        cell.disableBorderSide(-1);
                        table.addCell(cell);
                        document.add(table);

                        List<CDispVersionBeanEvent.Item> items = groupItem.getItems();
                        // A single item font is created per group and shared by all of that
                        // group's name and value paragraphs.
                        Font itemFont = createDefaultFont();
                        itemFont.setSize(14);
                        itemFont.setColor(new BaseColor(0xff666666));
                        for (CDispVersionBeanEvent.Item item : items) {
                            // Each item gets its own two-column table with 6:4 widths (60 and 40
                            // percent), so the rows are added to the document one after another
                            // rather than inside one shared table.
                            table = new PdfPTable(2);
                            table.setWidths(new int[]{6, 4});
                            table.setWidthPercentage(100);
                            Paragraph nameText = new Paragraph(item.getName(), itemFont);
                            PdfPCell nameCell = new PdfPCell(nameText);
                            nameCell.setPaddingTop(15);
                            nameCell.setPaddingLeft(40);
                            nameCell.disableBorderSide(-1);

                            Paragraph valueText = new Paragraph(item.getValue(), itemFont);
                            PdfPCell valueCell = new PdfPCell(valueText);
                            valueCell.setPaddingTop(15);
                            valueCell.setPaddingRight(40);
                            valueCell.disableBorderSide(-1);
                            valueCell.setHorizontalAlignment(Element.ALIGN_RIGHT);

                            table.addCell(nameCell);
                            table.addCell(valueCell);
                            document.add(table);

                            // A borderless cell with minimum height 1 and a pale background is
                            // added after each item as a separator between rows.
                            PdfPCell line = new PdfPCell();
                            line.setPaddingTop(10);
                            line.setMinimumHeight(1);
                            line.setBackgroundColor(new BaseColor(0xfff2f2f2));
                            document.add(line);
                        }
                        // The heading font is reused at size 12 to add a blank paragraph that
                        // spaces this group from the next matching one.
                        font.setSize(12);
                        Paragraph space = new Paragraph(" ", font);
                        document.add(space);
                    }
                }
                break;
            }
            case LIGHT: {
                if (!(beanEvent instanceof CDispListBeanEvent)) {
                    break;
                }

                // Light data arrives as flat rows. They are grouped by their first column, and
                // each group is then drawn either as a shaded block (empty key) or as a titled
                // list (non-empty key).
                CDispListBeanEvent readinessBeanEvent = (CDispListBeanEvent) beanEvent;
                document.add(createBannerTable(ResUtils.getString2(R.string.pdf_title_light)));
                document.add(createHeaderTable(false));

                // A LinkedHashMap keeps the groups in the order their keys first appear. Rows that
                // share a key are merged even if they are not adjacent; for example, rows keyed A,
                // B, A give group A with two rows, then group B.
                LinkedHashMap<String, List<CDispListBeanEvent.Item>> map = new LinkedHashMap<>();
                List<CDispListBeanEvent.Item> contentList = readinessBeanEvent.getContentList();
                for (CDispListBeanEvent.Item content : contentList) {
                    // Every row must have at least one column here; the branches below also read
                    // columns 1 to 3, so rows in practice need four entries.
                    String key = content.getSingleRowContentList().get(0);
                    // Either fetches the existing list for the key or starts a new one; putting it
                    // back is only needed for the new list, but it is harmless for an existing
                    // one.
                    List<CDispListBeanEvent.Item> itemList = map.get(key) == null ? new ArrayList<CDispListBeanEvent.Item>() : map.get(key);
                    itemList.add(content);
                    map.put(key, itemList);
                }
                // A copy of the keys lets the loop walk the groups by index in their insertion
                // order.
                List<String> keyList = new ArrayList<>(map.keySet());
                Font font = createDefaultFont();
                font.setSize(12);
                Font warnFont = createFont(16, new BaseColor(0xfff25555));
                // A blank, borderless spacer cell that is shared by all groups. Its background is
                // set again before each use, so it matches the block it pads.
                PdfPCell cellSpace = new PdfPCell(new Paragraph(" ", font));
                cellSpace.disableBorderSide(-1);
                for (int j = 0; j < keyList.size(); j++) {
                    List<CDispListBeanEvent.Item> items = map.get(keyList.get(j));
                    // Each group holds at least one row, since a key enters the map only with a
                    // row; reading the first row's first column gives the group's key back.
                    List<String> rowContent = items.get(0).getSingleRowContentList();
                    // An empty key marks rows that have no heading. They are drawn as one shaded
                    // block of "label: value" lines, framed by spacer cells above and below.
                    if (TextUtils.isEmpty(rowContent.get(0))) {
                        PdfPTable table = new PdfPTable(1);
                        table.setWidthPercentage(100);
                        cellSpace.setBackgroundColor(new BaseColor(0xffe2e6ef));
                        table.addCell(cellSpace);
                        for (CDispListBeanEvent.Item item : items) {
                            List<String> singleRowContentList = item.getSingleRowContentList();
                            font.setSize(16);
                            font.setColor(BaseColor.BLACK);
                            Paragraph paragraph = new Paragraph();
                            Chunk chunk = new Chunk(singleRowContentList.get(1), font);
                            Chunk colonChunk = new Chunk(": ", font);
                            Chunk chunk2;
                            // The value in column 2 switches to the 16-point warning font only
                            // when column 3 is "3" and column 2 is not "0". For example, columns
                            // ("", "X", "2", "3") are highlighted, while ("", "X", "0", "3") or
                            // ("", "X", "2", "1") use the plain font.
                            if ("3".equals(singleRowContentList.get(3)) && !"0".equals(singleRowContentList.get(2))) {
                                chunk2 = new Chunk(singleRowContentList.get(2), warnFont);
                            } else {
                                chunk2 = new Chunk(singleRowContentList.get(2), font);
                            }
                            paragraph.add(chunk);
                            paragraph.add(colonChunk);
                            paragraph.add(chunk2);
                            PdfPCell cell = new PdfPCell(paragraph);
                            cell.setPaddingTop(5);
                            cell.setPaddingBottom(5);
                            cell.setPaddingLeft(40);
                            cell.setPaddingRight(40);
                            cell.setBackgroundColor(new BaseColor(0xffe2e6ef));
                            cell.disableBorderSide(-1);
                            table.addCell(cell);
                        }
                        // The closing spacer takes the same shade as the block so that the block
                        // ends evenly.
                        cellSpace.setBackgroundColor(new BaseColor(0xffe2e6ef));
                        table.addCell(cellSpace);
                        document.add(table);
                    } else {
                        // A non-empty key becomes a 16-point heading, padded 25 on top. Each row
                        // then adds two stacked full-width cells: the column 1 text, followed by a
                        // second line built from columns 2 and 3.
                        PdfPTable table = new PdfPTable(1);
                        table.setWidthPercentage(100);
                        Font titleFont = createDefaultFont();
                        titleFont.setSize(16);
                        titleFont.setColor(new BaseColor(0xff65b2ff));
                        Paragraph title = new Paragraph(rowContent.get(0), titleFont);
                        PdfPCell cell = new PdfPCell(title);
                        cell.setPaddingTop(25);
                        cell.setPaddingLeft(40);
                        cell.setPaddingRight(40);
                        cell.disableBorderSide(-1);
                        table.addCell(cell);
                        for (CDispListBeanEvent.Item item : items) {
                            List<String> singleRowContentList = item.getSingleRowContentList();
                            String value;
                            String unit;
                            // Column 3 decides how the second line is built. When it is empty,
                            // column 2 is shown as it is. When it is "2", column 2 is read as a
                            // count of seconds. For any other value, column 2 and column 3 are
                            // joined with nothing between them.
                            if (TextUtils.isEmpty(singleRowContentList.get(3))) {
                                value = singleRowContentList.get(1);
                                unit = singleRowContentList.get(2);
                            } else if ("2".equals(singleRowContentList.get(3))) {
                                value = singleRowContentList.get(1);
                                try {
                                    long second = Long.parseLong(singleRowContentList.get(2));
                                    // Example: "3725" seconds gives h = 3725 / 3600 = 1, m = (3725
                                    // / 60) % 60 = 62 % 60 = 2 and s = 3725 % 60 = 5, so the line
                                    // reads "1h· 2m· 05s". Only the seconds are zero-padded.
                                    long h = second / (60 * 60);
                                    long m = (second / 60) % 60;
                                    long s = second % 60;
                                    unit = String.format("%dh· %dm· %02ds", h, m, s);
                                } catch (NumberFormatException e) {
                                    unit = singleRowContentList.get(2);
                                }
                            } else {
                                value = singleRowContentList.get(1);
                                // Example: column 2 "12" and column 3 "V" produce "12V".
                                unit = String.format("%s%s", singleRowContentList.get(2), singleRowContentList.get(3));
                            }

                            Font nameFont = createDefaultFont();
                            nameFont.setSize(14);
                            nameFont.setColor(new BaseColor(0xff666666));
                            // The column 1 text is the upper line of the pair, with 18 of top
                            // padding; the derived line below it uses only 5, so the two read as
                            // one entry.
                            cell = new PdfPCell(new Paragraph(value, nameFont));
                            cell.setPaddingTop(18);
                            cell.setPaddingLeft(40);
                            cell.setPaddingRight(40);
                            cell.disableBorderSide(-1);
                            table.addCell(cell);

                            Font valueFont = createDefaultFont();
                            valueFont.setSize(14);
                            valueFont.setColor(new BaseColor(0xff333333));
                            cell = new PdfPCell(new Paragraph(unit, valueFont));
                            cell.setPaddingTop(5);
                            cell.setPaddingLeft(40);
                            cell.setPaddingRight(40);
                            cell.setPaddingBottom(10);
                            cell.disableBorderSide(-1);
                            table.addCell(cell);
                        }
                        // Titled groups end with a white spacer, unlike the shaded spacer used by
                        // blocks without a heading.
                        cellSpace.setBackgroundColor(BaseColor.WHITE);
                        table.addCell(cellSpace);
                        document.add(table);
                    }
                }
                break;
            }
            case FRAME: {
                if (!(beanEvent instanceof CDispListBeanEvent)) {
                    break;
                }

                // Freeze-frame data is drawn as one two-column table, 60 and 40 percent wide: a
                // shaded Name/Value heading row, a blank row, and then one row per entry, with no
                // filtering by system name.
                CDispListBeanEvent freezeFrameBeanEvent = (CDispListBeanEvent) beanEvent;
                document.add(createBannerTable(ResUtils.getString2(R.string.pdf_title_frame)));
                document.add(createHeaderTable(false));

                PdfPTable table = new PdfPTable(2);
                table.setWidthPercentage(100);
                table.setWidths(new int[]{6, 4});

                Font headerFont = createFont(16, new BaseColor(0xff65b2ff));
                PdfPCell nameCell = new PdfPCell(new Paragraph(ResUtils.getString2(R.string.im_name), headerFont));
                nameCell.setPaddingTop(10);
                nameCell.setPaddingLeft(40);
                nameCell.setPaddingBottom(10);
                nameCell.setBackgroundColor(new BaseColor(0xffe2e6ef));
                nameCell.disableBorderSide(-1);
                PdfPCell valueCell = new PdfPCell(new Paragraph(ResUtils.getString2(R.string.im_value), headerFont));
                valueCell.setPaddingTop(10);
                valueCell.setPaddingRight(40);
                valueCell.setPaddingBottom(10);
                valueCell.setBackgroundColor(new BaseColor(0xffe2e6ef));
                valueCell.disableBorderSide(-1);
                valueCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(nameCell);
                table.addCell(valueCell);

                // The same blank cell is added twice to fill both columns of the spacer row
                // between the heading and the data.
                Paragraph blankParagraph = new Paragraph(" ", headerFont);
                nameCell = new PdfPCell(blankParagraph);
                nameCell.disableBorderSide(-1);
                table.addCell(nameCell);
                table.addCell(nameCell);

                Font bodyNameFont = createFont(14, new BaseColor(0xff666666));
                Font bodyValueFont = createFont(14, new BaseColor(0xff333333));
                List<CDispListBeanEvent.Item> contentList = freezeFrameBeanEvent.getContentList();
                // Every row must supply at least two columns. Column 0 is left-aligned as the name
                // and column 1 is right-aligned as the value.
                for (CDispListBeanEvent.Item item : contentList) {
                    List<String> singleRowContentList = item.getSingleRowContentList();
                    nameCell = new PdfPCell(new Paragraph(singleRowContentList.get(0), bodyNameFont));
                    nameCell.setPaddingTop(8);
                    nameCell.setPaddingLeft(40);
                    nameCell.setPaddingBottom(8);
                    nameCell.disableBorderSide(-1);
                    table.addCell(nameCell);

                    valueCell = new PdfPCell(new Paragraph(singleRowContentList.get(1), bodyValueFont));
                    valueCell.setPaddingTop(8);
                    valueCell.setPaddingRight(40);
                    valueCell.setPaddingBottom(8);
                    valueCell.disableBorderSide(-1);
                    valueCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(valueCell);
                }
                document.add(table);
                break;
            }
            case IM: {
                if (!(beanEvent instanceof CDispListBeanEvent)) {
                    break;
                }

                // Uses the same table layout as the FRAME branch, but keeps only rows whose system
                // name equals formattedTitle and colours each value by the code in its third
                // column.
                CDispListBeanEvent readinessBeanEvent = (CDispListBeanEvent) beanEvent;
                document.add(createBannerTable(String.format(ResUtils.getString2(R.string.pdf_title_im),
                        formattedTitle)));
                document.add(createHeaderTable(false));

                PdfPTable table = new PdfPTable(2);
                table.setWidthPercentage(100);
                table.setWidths(new int[]{6, 4});

                Font headerFont = createFont(16, new BaseColor(0xff65b2ff));
                PdfPCell nameCell = new PdfPCell(new Paragraph(ResUtils.getString2(R.string.im_name), headerFont));
                nameCell.setPaddingTop(10);
                nameCell.setPaddingLeft(40);
                nameCell.setPaddingBottom(10);
                nameCell.setBackgroundColor(new BaseColor(0xffe2e6ef));
                nameCell.disableBorderSide(-1);
                PdfPCell valueCell = new PdfPCell(new Paragraph(ResUtils.getString2(R.string.im_value), headerFont));
                valueCell.setPaddingTop(10);
                valueCell.setPaddingRight(40);
                valueCell.setPaddingBottom(10);
                valueCell.setBackgroundColor(new BaseColor(0xffe2e6ef));
                valueCell.disableBorderSide(-1);
                valueCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(nameCell);
                table.addCell(valueCell);
                Paragraph blankParagraph = new Paragraph(" ", headerFont);
                nameCell = new PdfPCell(blankParagraph);
                nameCell.disableBorderSide(-1);
                table.addCell(nameCell);
                table.addCell(nameCell);

                // Each status code has its own font: "0" normal, "1" red, "2" yellow, "3" green
                // and "4" unsupported, as the switch below maps them; the names are taken from the
                // variables.
                Font normalBodyFont = createFont(14, new BaseColor(0xff333333));
                Font redBodyFont = createFont(14, new BaseColor(0xfff25555));
                Font yellowBodyFont = createFont(14, new BaseColor(0xffe6cf00));
                Font greenBodyFont = createFont(14, new BaseColor(0xff17c445));
                Font unsupportBodyFont = createFont(14, new BaseColor(0xff666666));
                Font valueFont = createFont(14, new BaseColor(0xff666666));

                List<CDispListBeanEvent.Item> contentList = readinessBeanEvent.getContentList();
                for (CDispListBeanEvent.Item item : contentList) {
                    // Rows from other systems are skipped. If none match, the table holds only the
                    // heading row and the blank row.
                    if (formattedTitle.equals(item.getSystemName())) {
                        List<String> singleRowContentList = item.getSingleRowContentList();
                        nameCell = new PdfPCell(new Paragraph(singleRowContentList.get(0), valueFont));
                        nameCell.setPaddingTop(8);
                        nameCell.setPaddingLeft(40);
                        nameCell.setPaddingBottom(8);
                        nameCell.disableBorderSide(-1);
                        table.addCell(nameCell);

                        // Starting with normalBodyFont means that a code outside "0" to "4" still
                        // renders, in the normal colour.
                        Paragraph valueText = new Paragraph(singleRowContentList.get(1), normalBodyFont);
                        // The third column holds the status code that selects the value colour
                        switch (singleRowContentList.get(2)) {
                            case "0":
                                valueText = new Paragraph(singleRowContentList.get(1), normalBodyFont);
                                break;
                            case "1":
                                valueText = new Paragraph(singleRowContentList.get(1), redBodyFont);
                                break;
                            case "2":
                                valueText = new Paragraph(singleRowContentList.get(1), yellowBodyFont);
                                break;
                            case "3":
                                valueText = new Paragraph(singleRowContentList.get(1), greenBodyFont);
                                break;
                            case "4":
                                valueText = new Paragraph(singleRowContentList.get(1), unsupportBodyFont);
                                break;
                        }
                        valueCell = new PdfPCell(valueText);
                        valueCell.setPaddingTop(8);
                        valueCell.setPaddingRight(40);
                        valueCell.setPaddingBottom(8);
                        valueCell.disableBorderSide(-1);
                        valueCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table.addCell(valueCell);
                    }
                }

                document.add(table);
                break;
            }
        }
    }

    /**
     * Writes the complete OBD report in a fixed order: banner, header, vehicle, diagnosis summary,
     * current faults, history faults, readiness, live data, ECU information, device and
     * disclaimer. The five sections from current faults to ECU information appear only when they
     * have data. Vehicle fields come from the static garage and everything else from the
     * ReportBean.
     */
    public static void writeObdReport(Document doc) throws Exception {
        doc.add(createBannerTable(ResUtils.getString2(R.string.obdreport_title)));
        doc.add(createHeaderTable(true));

        doc.add(createSectionTitle(ResUtils.getString2(R.string.report_car_msg)));
        // The ReportBean taken from y0_2.l supplies the OBD results as well as the serial number,
        // software version, technician and diagnosis time used in the device section.
        ReportBean bean = y0_2.l;
        InspectionObdresultsBean results = bean.getInspection_obdresults();
        // One borderless blank cell is reused throughout the report to fill out two-column rows
        // and to leave a gap after each table.
        Paragraph space = new Paragraph(" ", createDefaultFont());
        PdfPCell line = new PdfPCell(space);
        line.disableBorderSide(-1);

        //车信息
        PdfPTable table1 = new PdfPTable(2);
        table1.setWidthPercentage(100);
        table1.setWidths(new int[]{6, 4});
        // When there is a garage, the first row shows its brand in a 16-point heading, and the
        // line cell fills the second column.
        if (garage != null) {
            Font normalFont = createFont(16, new BaseColor(0xff65b2ff));
            PdfPCell cell = new PdfPCell(new Paragraph(garage.getCarbrand(), normalFont));
            cell.disableBorderSide(-1);
            cell.setPaddingLeft(40);
            cell.setPaddingTop(10);
            cell.setPaddingBottom(5);
            table1.addCell(cell);
            table1.addCell(line);
        }
        // Shared fonts for the rest of the report: normalFont for labels, vinFont for plain
        // values, and notOKFont, warnFont and okFont for highlighted values. protocolFont, the
        // bold one, is used for fault codes.
        Font normalFont = createFont(12, new BaseColor(0xff666666));
        Font vinFont = createFont(12, new BaseColor(0xff333333));
        Font notOKFont = createFont(12, new BaseColor(0xfff25555));
        Font warnFont = createFont(12, new BaseColor(0xffe6cf00));
        Font okFont = createFont(12, new BaseColor(0xff17c445));
        Font protocolFont = createFont(12, new BaseColor(0xff161616));
        protocolFont.setStyle(Font.BOLD);
        Paragraph p = new Paragraph();
        p.add(new Chunk(ResUtils.getString2(R.string.report_vin), normalFont));
        p.add(new Chunk(garage.getVin(), vinFont));
        PdfPCell cell1 = new PdfPCell(p);
        cell1.disableBorderSide(-1);
        cell1.setPaddingLeft(40);
        cell1.setPaddingTop(8);

        p = new Paragraph();
        p.add(new Chunk(ResUtils.getString2(R.string.model), normalFont));
        p.add(new Chunk(garage.getModel(), vinFont));
        PdfPCell cell2 = new PdfPCell(p);
        cell2.disableBorderSide(-1);
        cell2.setPaddingRight(40);
        cell2.setPaddingTop(8);

        p = new Paragraph();
        p.add(new Chunk(ResUtils.getString2(R.string.year), normalFont));
        p.add(new Chunk(garage.getYear(), vinFont));
        PdfPCell cell3 = new PdfPCell(p);
        cell3.disableBorderSide(-1);
        cell3.setPaddingLeft(40);
        cell3.setPaddingTop(8);

        p = new Paragraph();
        p.add(new Chunk(ResUtils.getString2(R.string.report_protocol), normalFont));
        String isObd ;
        // An empty or null protocol shows a blank value and answers the OBD question with the NO
        // string; any protocol text answers YES. Both cells depend on this single test.
        if (TextUtils.isEmpty(results.getProtocol())) {
            p.add(new Chunk("", vinFont));
            isObd = ResUtils.getString2(R.string.NO);
        } else {
            p.add(new Chunk("" + results.getProtocol(), vinFont));
            isObd = ResUtils.getString2(R.string.YES);
        }

        PdfPCell cell4 = new PdfPCell(p);
        cell4.disableBorderSide(-1);
        cell4.setPaddingLeft(40);
        cell4.setPaddingTop(8);
        cell4.setPaddingBottom(10);

        p = new Paragraph();
        p.add(new Chunk(ResUtils.getString2(R.string.isobd), normalFont));
        p.add(new Chunk(isObd, vinFont));
        PdfPCell cell5 = new PdfPCell(p);
        cell5.disableBorderSide(-1);
        cell5.setPaddingRight(40);
        cell5.setPaddingTop(8);

        // Cells are added out of numeric order so the two-column grid reads VIN | model, year |
        // OBD answer, protocol | blank; the line cell completes the last row.
        table1.addCell(cell1);
        table1.addCell(cell2);
        table1.addCell(cell3);
        table1.addCell(cell5);
        table1.addCell(cell4);
        table1.addCell(line);

        doc.add(table1);


        //诊断信息
        doc.add(createSectionTitle(ResUtils.getString2(R.string.report_infor)));
        PdfPTable table2 = new PdfPTable(2);
        table2.setWidthPercentage(100);

        // A single pass over the systems collects three things: every Information entry, reshaped
        // into a ReportDtc for the ECU section, the systems that have current faults, and the
        // systems that have history faults. It also counts the faults of each kind.
        ArrayList<ReportDtc> dtcList = new ArrayList<>();
        ArrayList<VehicleSystem> historyFaultSystem = new ArrayList<>();
        ArrayList<VehicleSystem> currFaultSystem = new ArrayList<>();
        int histortFaultSize = 0;
        int currFaultSize = 0;
        for (VehicleSystem system : results.getSystem()) {
            // Null and empty lists are treated alike, so a system with neither kind of fault and
            // no Information entries adds nothing.
            if (system.getInformation() != null && system.getInformation().size() > 0) {
                for (Information info : system.getInformation()) {
                    ReportDtc dtc = new ReportDtc();
                    dtc.setCode(info.getInformation_name());
                    dtc.setDescription(info.getInformation_value());
                    dtc.setSysName(system.getSystem_description());
                    dtcList.add(dtc);
                }
            }
            if (system.getFaults_historyBean() != null && system.getFaults_historyBean().size() > 0) {
                // Counts are summed across systems. For example, one system with 2 current faults
                // and another with 1 history fault give currFaultSize 2, histortFaultSize 1 and a
                // total of 3.
                histortFaultSize = histortFaultSize + system.getFaults_historyBean().size();
                historyFaultSystem.add(system);
            }
            if (system.getFaults_current() != null && system.getFaults_current().size() > 0) {
                currFaultSize = currFaultSize + system.getFaults_current().size();
                currFaultSystem.add(system);
            }
        }

        String isMil;

        // Text from getMil_status is used as it is when it is present. Otherwise the integer
        // status picks the off string when it is 0 and the on string for any other value.
        if (!TextUtils.isEmpty(results.getMil_status())){
            isMil = results.getMil_status();
        } else if (results.getMil_status_int() == 0){
            isMil = ResUtils.getString2(R.string.mil_status_off);
        } else {
            isMil = ResUtils.getString2(R.string.mil_status_on);
        }
        // The key-on and engine-start states test opposite values: key-on is on only when its
        // value is 1, while engine-start is off only when its value is 0. With a value of 2,
        // key-on reads off and engine-start reads on.
        String keyOn = results.getMil_status_key_on_int() == 1
                ? ResUtils.getString2(R.string.mil_status_on)
                : ResUtils.getString2(R.string.mil_status_off);
        String engineStart = results.getMil_status_engine_start_int() == 0
                ? ResUtils.getString2(R.string.mil_status_off)
                : ResUtils.getString2(R.string.mil_status_on);
        String km = results.getMil_on_mileage();
        // The fault total counts current and history faults together, so the same code listed in
        // both sections is counted twice.
        String faultSize = String.valueOf(histortFaultSize + currFaultSize);

        Paragraph p1 = new Paragraph();
        p1.add(new Chunk(ResUtils.getString2(R.string.report_mil), normalFont));
        p1.add(new Chunk(ResUtils.getString2(R.string.char_colon), normalFont));
        // The colour follows the integer MIL status even when the text came from getMil_status:
        // red for any value other than 0.
        if (results.getMil_status_int() == 0) {
            p1.add(new Chunk(isMil, vinFont));
        } else {
            p1.add(new Chunk(isMil, notOKFont));
        }
        cell1 = new PdfPCell(p1);
        cell1.disableBorderSide(-1);
        cell1.setPaddingLeft(40);
        cell1.setPaddingTop(8);

        p = new Paragraph();
        p.add(new Chunk(ResUtils.getString2(R.string.report_mil_keyon), normalFont));
        p.add(new Chunk(ResUtils.getString2(R.string.char_colon), normalFont));
        p.add(new Chunk(keyOn, vinFont));
        cell2 = new PdfPCell(p);
        cell2.disableBorderSide(-1);
        cell2.setPaddingRight(40);
        cell2.setPaddingTop(8);

        p = new Paragraph();
        p.add(new Chunk(ResUtils.getString2(R.string.report_mil_engine), normalFont));
        p.add(new Chunk(ResUtils.getString2(R.string.char_colon), normalFont));
        p.add(new Chunk(engineStart, vinFont));
        cell3 = new PdfPCell(p);
        cell3.disableBorderSide(-1);
        cell3.setPaddingLeft(40);
        cell3.setPaddingTop(8);

        p = new Paragraph();
        p.add(new Chunk(ResUtils.getString2(R.string.report_mil_km), normalFont));
        p.add(new Chunk(ResUtils.getString2(R.string.char_colon), normalFont));
        p.add(new Chunk(km, vinFont));
        cell4 = new PdfPCell(p);
        cell4.disableBorderSide(-1);
        cell4.setPaddingRight(40);
        cell4.setPaddingTop(8);

        p = new Paragraph();
        p.add(new Chunk(ResUtils.getString2(R.string.report_fault_total), normalFont));
        p.add(new Chunk(ResUtils.getString2(R.string.char_colon), normalFont));
        p.add(new Chunk(faultSize, vinFont));
        cell5 = new PdfPCell(p);
        cell5.disableBorderSide(-1);
        cell5.setPaddingLeft(40);
        cell5.setPaddingTop(8);
        cell5.setPaddingBottom(10);

        // The five cells form two full rows plus a half row, MIL | key-on, engine start | mileage,
        // fault total | blank, and the line cell completes that last row.
        table2.addCell(cell1);
        table2.addCell(cell2);
        table2.addCell(cell3);
        table2.addCell(cell4);
        table2.addCell(cell5);
        table2.addCell(line);

        doc.add(table2);
        //当前故障码
        if (currFaultSize > 0) {
            doc.add(createSectionTitle(ResUtils.getString2(R.string.curr_fault_code)));
            for (VehicleSystem system : currFaultSystem) {
                 table2 = new PdfPTable(2);
                table2.setWidthPercentage(100);

                Paragraph valueText = new Paragraph(system.getSystem_description(), normalFont);
                cell1 = new PdfPCell(valueText);
                cell1.disableBorderSide(-1);
                cell1.setPaddingLeft(40);
                cell1.setPaddingTop(8);

                // Example: a system with 3 current faults gets the localised unusual text followed
                // by "(3)".
                String size =  String.format("%s(%d)", ResUtils.getString2(R.string.unusual),system.getFaults_current().size());
                Paragraph p2 = new Paragraph(size, notOKFont);
                cell2 = new PdfPCell(p2);
                cell2.disableBorderSide(-1);
                cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell2.setPaddingRight(40);
                cell2.setPaddingTop(8);

                table2.addCell(cell1);
                table2.addCell(cell2);

                doc.add(table2);
                PdfPTable table3 = new PdfPTable(2);
                table3.setWidthPercentage(100);
                // Relative widths 2:8 give the fault code 20 percent of the row and its
                // description 80 percent.
                table3.setWidths(new int[]{2, 8});
                for (FaultsBean faultsBean : system.getFaults_current()) {
                    Paragraph headerText = new Paragraph(faultsBean.getFault_code(), protocolFont);
                    PdfPCell headerCell = new PdfPCell(headerText);
                    headerCell.disableBorderSide(-1);
                    headerCell.setPaddingLeft(40);
                    headerCell.setPaddingTop(8);

                    headerText = new Paragraph(faultsBean.getFault_description(), vinFont);
                    PdfPCell valueCell = new PdfPCell(headerText);
                    valueCell.disableBorderSide(-1);
                    valueCell.setPaddingRight(40);
                    valueCell.setPaddingTop(8);

                    table3.addCell(headerCell);
                    table3.addCell(valueCell);

                }
                // Two line cells add a full blank row that separates this system's codes from the
                // next system's heading.
                table3.addCell(line);
                table3.addCell(line);

                doc.add(table3);
            }
        }
        //历史故障码
        if (histortFaultSize > 0) {
            doc.add(createSectionTitle(ResUtils.getString2(R.string.his_fault_code)));
            for (VehicleSystem system : historyFaultSystem) {
                table2 = new PdfPTable(2);
                table2.setWidthPercentage(100);

                Paragraph valueText = new Paragraph(system.getSystem_description(), normalFont);
                cell1 = new PdfPCell(valueText);
                cell1.disableBorderSide(-1);
                cell1.setPaddingLeft(40);
                cell1.setPaddingTop(8);

                String size =  String.format("%s(%d)", ResUtils.getString2(R.string.unusual),system.getFaults_historyBean().size());
                Paragraph p2 = new Paragraph(size, warnFont);
                cell2 = new PdfPCell(p2);
                cell2.disableBorderSide(-1);
                cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell2.setPaddingRight(40);
                cell2.setPaddingTop(8);

                table2.addCell(cell1);
                table2.addCell(cell2);

                doc.add(table2);
                PdfPTable table3 = new PdfPTable(2);
                table3.setWidthPercentage(100);
                table3.setWidths(new int[]{2, 8});
                for (FaultsBean faultsBean : system.getFaults_historyBean()) {
                    Paragraph headerText = new Paragraph(faultsBean.getFault_code(), protocolFont);
                    PdfPCell headerCell = new PdfPCell(headerText);
                    headerCell.disableBorderSide(-1);
                    headerCell.setPaddingLeft(40);
                    headerCell.setPaddingTop(8);

                    headerText = new Paragraph(faultsBean.getFault_description(), vinFont);
                    PdfPCell valueCell = new PdfPCell(headerText);
                    valueCell.disableBorderSide(-1);
                    valueCell.setPaddingRight(40);
                    valueCell.setPaddingTop(8);

                    table3.addCell(headerCell);
                    table3.addCell(valueCell);

                }
                table3.addCell(line);
                table3.addCell(line);

                doc.add(table3);
            }
        }
        //就绪
        if (results.getReadiness() != null && results.getReadiness().size() > 0) {
            doc.add(createSectionTitle(ResUtils.getString2(R.string.readiness_title)));
            table2 = new PdfPTable(2);
            table2.setWidthPercentage(100);

            for (Readiness readiness : results.getReadiness()) {
                Paragraph valueText = new Paragraph(readiness.getReadiness_name(), normalFont);
                cell1 = new PdfPCell(valueText);
                cell1.disableBorderSide(-1);
                cell1.setPaddingLeft(40);
                cell1.setPaddingTop(8);

                // A qualify value of 0 uses warnFont, 1 uses okFont, and any other value, such as
                // -1 or 2, uses the plain value font.
                if (readiness.getReadiness_qualify() == 0) {
                    valueText = new Paragraph(readiness.getReadiness_status(),warnFont);
                } else if (readiness.getReadiness_qualify() == 1) {
                    valueText = new Paragraph(readiness.getReadiness_status(),okFont);
                } else {
                    valueText = new Paragraph(readiness.getReadiness_status(),vinFont);
                }
                cell2 = new PdfPCell(valueText);
                cell2.disableBorderSide(-1);
                cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell2.setPaddingRight(40);
                cell2.setPaddingTop(8);

                table2.addCell(cell1);
                table2.addCell(cell2);

            }
            table2.addCell(line);
            table2.addCell(line);
            doc.add(table2);
        }
        //数据流
        if (results.getLivedata() != null && results.getLivedata().size() > 0) {
            doc.add(createSectionTitle(ResUtils.getString2(R.string.livedata_title)));
            table2 = new PdfPTable(2);
            table2.setWidthPercentage(100);

            for (Livedata livedata : results.getLivedata()) {
                Paragraph valueText = new Paragraph(livedata.getLivedata_name(), normalFont);
                cell1 = new PdfPCell(valueText);
                cell1.disableBorderSide(-1);
                cell1.setPaddingLeft(40);
                cell1.setPaddingTop(8);

                // Only a qualify value of 0 shows the reading in red; any other value renders it
                // plainly.
                if (livedata.getLivedata_qualify() == 0) {
                    valueText = new Paragraph(livedata.getLivedata_value() + " " + livedata.getLivedata_unit(), notOKFont);
                } else {
                    valueText = new Paragraph(livedata.getLivedata_value() + " " + livedata.getLivedata_unit(), vinFont);
                }
                cell2 = new PdfPCell(valueText);
                cell2.disableBorderSide(-1);
                cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell2.setPaddingRight(40);
                cell2.setPaddingTop(8);

                table2.addCell(cell1);
                table2.addCell(cell2);

            }
            table2.addCell(line);
            table2.addCell(line);
            doc.add(table2);
        }

        //ECU信息
        if (dtcList.size() > 0) {
            doc.add(createSectionTitle(ResUtils.getString2(R.string.ecuinfor_title)));
            table2 = new PdfPTable(2);
            table2.setWidthPercentage(100);
            for (ReportDtc dtc : dtcList) {
                // The system description and the code are joined with no separator, so a
                // description "S" and a code "C" appear as "SC".
                Paragraph valueText = new Paragraph(dtc.getSysName() + dtc.getCode(), normalFont);
                cell1 = new PdfPCell(valueText);
                cell1.disableBorderSide(-1);
                cell1.setPaddingLeft(40);
                cell1.setPaddingTop(8);

                valueText = new Paragraph(dtc.getDescription(), vinFont);
                cell2 = new PdfPCell(valueText);
                cell2.disableBorderSide(-1);
                cell2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell2.setPaddingRight(40);
                cell2.setPaddingTop(8);

                table2.addCell(cell1);
                table2.addCell(cell2);

            }
            table2.addCell(line);
            table2.addCell(line);
            doc.add(table2);
        }
        //平板信息
        doc.add(createSectionTitle(ResUtils.getString2(R.string.report_device)));
        PdfPTable table3 = new PdfPTable(2);
        table3.setWidthPercentage(100);

        p1 = new Paragraph();
        p1.add(new Chunk(ResUtils.getString2(R.string.report_sncode), normalFont));
        p1.add(new Chunk(ResUtils.getString2(R.string.char_space), normalFont));
        p1.add(new Chunk(bean.getSN(), vinFont));
        cell1 = new PdfPCell(p1);
        cell1.disableBorderSide(-1);
        cell1.setPaddingLeft(40);
        cell1.setPaddingTop(8);

        p1 = new Paragraph();
        p1.add(new Chunk(ResUtils.getString2(R.string.collect_data_software_version_title_text), normalFont));
        p1.add(new Chunk(ResUtils.getString2(R.string.char_space), normalFont));
        p1.add(new Chunk(bean.getVehicle_software_version(), vinFont));
        cell2 = new PdfPCell(p1);
        cell2.disableBorderSide(-1);
        cell2.setPaddingRight(40);
        cell2.setPaddingTop(8);

        p1 = new Paragraph();
        p1.add(new Chunk(ResUtils.getString2(R.string.report_account), normalFont));
        p1.add(new Chunk(ResUtils.getString2(R.string.char_space), normalFont));
        p1.add(new Chunk(bean.getTechnician_name(), vinFont));
        cell3 = new PdfPCell(p1);
        cell3.disableBorderSide(-1);
        cell3.setPaddingLeft(40);
        cell3.setPaddingTop(8);

        p1 = new Paragraph();
        p1.add(new Chunk(ResUtils.getString2(R.string.report_time), normalFont));
        p1.add(new Chunk(ResUtils.getString2(R.string.char_space), normalFont));
        // The diagnosis time from the bean is turned into display text by
        // ResUtils.timestampToDateTime.
        p1.add(new Chunk(ResUtils.timestampToDateTime(bean.getDiagnostic_time()), vinFont));
        cell4 = new PdfPCell(p1);
        cell4.disableBorderSide(-1);
        cell4.setPaddingRight(40);
        cell4.setPaddingTop(8);

        table3.addCell(cell1);
        table3.addCell(cell2);
        table3.addCell(cell3);
        table3.addCell(cell4);

        doc.add(table3);
        //声明
        PdfPTable table4 = new PdfPTable(1);
        table4.setWidthPercentage(100);
        Paragraph title = new Paragraph(ResUtils.getString2(R.string.report_disclaimer), normalFont);
        PdfPCell cell = new PdfPCell(title);
        cell.setPaddingTop(30);
        cell.setPaddingLeft(40);
        cell.setPaddingRight(40);
        cell.disableBorderSide(-1);
        table4.addCell(cell);
        doc.add(table4);

    }

    /**
     * Wraps the export of one report type in an RxObservable built from a PdfExportTask that
     * receives this instance, the type, the title and the event. The emitted String value comes
     * from that task.
     */
    public final RxObservable<String> exportAsync(
            final PDFType reportType,
            final String formattedTitle,
            final BaseBeanEvent beanEvent) {
        // subscribeOn places the task's work on BackgroundSchedulers.ioScheduler, and observeOn
        // delivers its results through UiSchedulers.mainThread(), so subscribers receive them on
        // the main thread.
        return RxObservable.create(
                new PdfExportTask(this, reportType, formattedTitle, beanEvent))
                .observeOn(UiSchedulers.mainThread())
                .subscribeOn(BackgroundSchedulers.ioScheduler);
    }


}
