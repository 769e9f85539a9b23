package net.calbenia.pws.presentation.alerts.create;

import java.util.ArrayList;
import java.util.List;

import net.calbenia.core.ui.mvp.subscriber.CompletableSubscriber;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

/**
 * Holds the alert fields of the create/edit alert screen and saves or deletes the alert.
 */
public class EditAlertPresenter extends BasePresenter<CreateAlertView> {

    WeatherInteractor interactor;

    private List<AlertField> fields = new ArrayList<>();
    private List<AlertField> filteredFields = new ArrayList<>();
    private AlertField selectedField;

    public void setFields(List<AlertField> fields) {
        this.fields = fields;
    }

    /**
     * The fields of the given unit system, plus those that have no unit system, in the order given
     * to setFields. The result is kept for findAlternativeField.
     */
    public List<AlertField> filterFields(AlertField.AlertFieldUnits units) {
        List<AlertField> filtered = new ArrayList<>();
        for (AlertField field : fields) {
            if (field.getUnits() == null || field.getUnits() == units) {
                filtered.add(field);
            }
        }
        filteredFields = filtered;
        return filtered;
    }

    /**
     * The field named name (an alert's alert field id), or null if none has that name.
     */
    public AlertField findFieldByName(String name) {
        for (AlertField field : fields) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    public void setSelectedField(AlertField field) {
        selectedField = field;
    }

    /**
     * The field of the last filtered list that has the selected field's title (the same parameter
     * in the other unit system), else the first field of that list.
     */
    public AlertField findAlternativeField() {
        for (AlertField field : filteredFields) {
            if (field.getTitle().equals(selectedField.getTitle())) {
                return field;
            }
        }
        return filteredFields.get(0);
    }

    /**
     * Saves the alert: a new one when it has no id, else the one with that id. Loading is hidden
     * before the view goes back, because going back detaches the view.
     */
    public void updateAlert(Alert alert) {
        subscribe(new CompletableSubscriber(interactor.addAlert(alert).doOnComplete(this::hideLoading),
                PresenterBackAction.forPresenter(view), this::onError));
    }

    /**
     * Deletes the alert, then the view goes back as after a save.
     */
    public void deleteAlert(Alert alert) {
        subscribe(new CompletableSubscriber(interactor.deleteAlert(alert).doOnComplete(this::hideLoading),
                PresenterBackAction.forPresenter(view), this::onError));
    }
}
