/*
 * Converts either mass flow (variant 0) or water-column pressure (any other variant) between
 * metric and imperial units according to the global unit setting. getSymbol and convert branch
 * first on variant, then on the setting, then on whether the incoming name is already in the
 * target system. When neither setting is active, the name and the value pass through unchanged.
 */
package app.unit;

import com.syvilio.tabscanap.util.AppPreferences;

public final class MassFlowOrPressureUnit extends UnitConverter {
    // 0: mass flow, any other value: pressure
    public final int variant;

    public MassFlowOrPressureUnit(String unitName, int variant) {
        super(unitName);
        this.variant = variant;
    }

    @Override
    public final String getSymbol() {
        switch (variant) {
            case 0:
                if (UnitConverter.isMetric()) {
                    if (AppPreferences.isChineseRegion()) {
                        return "克/秒";
                    }
                    return "g/s";
                } else if (UnitConverter.isImperial()) {
                    if (AppPreferences.isChineseRegion()) {
                        return "磅/秒";
                    }
                    return "lb/s";
                }
                return unitName;
            default:
                if (UnitConverter.isMetric()) {
                    // Pressure gets a per-second label unless the incoming name is a plain
                    // pressure spelling, so an unrecognised name is labelled as a rate.
                    if (unitName.equalsIgnoreCase("pa") || unitName.equalsIgnoreCase("帕") || unitName.equalsIgnoreCase("英寸水柱") || unitName.equalsIgnoreCase("inH2O") || unitName.equalsIgnoreCase("in H2O")) {
                        if (AppPreferences.isChineseRegion()) {
                            return "帕";
                        }
                        return "pa";
                    } else if (AppPreferences.isChineseRegion()) {
                        return "帕/秒";
                    }
                    return "pa/s";
                } else if (UnitConverter.isImperial()) {
                    if (unitName.equalsIgnoreCase("pa") || unitName.equalsIgnoreCase("帕") || unitName.equalsIgnoreCase("英寸水柱") || unitName.equalsIgnoreCase("inH2O") || unitName.equalsIgnoreCase("in H2O")) {
                        if (AppPreferences.isChineseRegion()) {
                            return "英寸水柱";
                        }
                        return "inH2O";
                    } else if (AppPreferences.isChineseRegion()) {
                        return "英寸水柱/秒";
                    }
                    return "inH2O/s";
                }
                return unitName;
        }
    }

    @Override
    public final double convert(float value) {
        double dValue;
        // These defaults serve the pressure branch, 249.082 pa per inH2O for metric and
        // 0.00401474213311279 inH2O per pa for imperial; the mass-flow branch overwrites them.
        double imperialK = 0.00401474213311279;
        double k = 249.08200000000002;

        switch (variant) {
            case 0:
                dValue = value;
                if (UnitConverter.isMetric()) {
                    if (!unitName.equalsIgnoreCase("g/s") && !unitName.equalsIgnoreCase("克/秒")) {
                        // This inner switch always takes case 0, because the outer case is already
                        // variant 0, so k becomes 453.59237; e.g. 2 lb/s gives 907.18 g/s.
                        switch (variant) {
                            case 0:
                                k = 453.59237;
                                break;
                        }
                        return dValue * k;
                    }
                } else if (UnitConverter.isImperial()) {
                    if (!unitName.equalsIgnoreCase("lb/s") && !unitName.equalsIgnoreCase("磅/秒")) {
                        // Likewise sets the imperial mass-flow factor, e.g. 1000 g/s gives 2.20
                        // lb/s.
                        switch (variant) {
                            case 0:
                                imperialK = 0.002204622621848776;
                                break;

                        }
                        return dValue * imperialK;
                    }
                }
                return dValue;
            default:
                dValue = value;
                if (UnitConverter.isMetric()) {
                    if (!unitName.equalsIgnoreCase("pa") && !unitName.equalsIgnoreCase("帕") && !unitName.equalsIgnoreCase("pa/s") && !unitName.equals("帕/秒")) {
                        // Here variant is never 0, so the inner case never matches and k keeps
                        // 249.082; e.g. 2 inH2O gives 498.16 pa.
                        switch (variant) {
                            case 0:
                                k = 453.59237;
                                break;
                        }
                        return dValue * k;
                    }
                } else if (UnitConverter.isImperial()) {
                    if (!unitName.equalsIgnoreCase("inH2O") && !unitName.equalsIgnoreCase("in H2O") && !unitName.equalsIgnoreCase("英寸水柱") && !unitName.equalsIgnoreCase("inH2O/s") && !unitName.equalsIgnoreCase("in H2O/s") && !unitName.equals("英寸水柱/秒")) {
                        // Likewise imperialK keeps its default, e.g. 1000 pa gives 4.01 inH2O.
                        switch (variant) {
                            case 0:
                                imperialK = 0.002204622621848776;
                                break;
                        }
                        return dValue * imperialK;
                    }
                }
                return dValue;
        }
    }
}
