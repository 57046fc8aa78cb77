/*
 * Carries the model and dataset ids that DatasetUtil.getResult filters rows by; both stay null
 * until set.
 */
package kd.epm.far.business.common.dataset.dto;

public class DatasetDto {

    private Long modelId;

    private Long datasetId;

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public Long getDatasetId() {
        return datasetId;
    }

    public void setDatasetId(Long datasetId) {
        this.datasetId = datasetId;
    }
}
