/*
 * Gson holder for an experiment assignment: area, experiment id and numeric variation id, with
 * plain getters and setters.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;

public class ExperimentModel {
    @Expose
    private String Area;
    @Expose
    private String ExperimentId;
    @Expose
    private Integer VariationId;

    public String getArea() {
        return Area;
    }

    public String getExperimentId() {
        return ExperimentId;
    }

    public Integer getVariationId() {
        return VariationId;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setExperimentId(String experimentId) {
        ExperimentId = experimentId;
    }

    public void setVariationId(Integer variationId) {
        VariationId = variationId;
    }
}
