/*
 * JPA entity for a pipeline, holding a generated id and a name, description and log level kept as
 * strings. It links to one SourceEntity, one DestinationEntity and a list of TransformEntity rows.
 * Every method just reads or writes one field, with no checks or defaults.
 */
package io.debezium.platform.data.model;

import java.util.List;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;

@Entity
public class PipelineEntity {
    @Id
    @GeneratedValue
    private Long id;
    private String name;
    private String description;
    /**
     * Many-to-one, so several pipelines may point at the same source; destination below works the
     * same way.
     */
    @ManyToOne
    private SourceEntity source;
    @ManyToOne
    private DestinationEntity destination;
    @ManyToMany
    private List<TransformEntity> transforms;
    private String logLevel;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SourceEntity getSource() {
        return source;
    }

    public void setSource(SourceEntity source) {
        this.source = source;
    }

    public DestinationEntity getDestination() {
        return destination;
    }

    public void setDestination(DestinationEntity destination) {
        this.destination = destination;
    }

    /**
     * Returns the stored list itself, so changes made through it change this entity's transforms.
     */
    public List<TransformEntity> getTransforms() {
        return transforms;
    }

    public void setTransforms(List<TransformEntity> transforms) {
        this.transforms = transforms;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }
}
