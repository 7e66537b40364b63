package com.pellatia.wsjc.electric.other;

/**
 * The electric dialogs' settings: the common DialogBean plus the top image and the exit flag
 * read back by ElectricDialogUtil.
 */
public class DialogBean extends com.pellatia.passenger_adapter.bean.DialogBean {

    private int imgResource;
    private boolean exit;

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    public boolean isExit() {
        return exit;
    }

    @Override
    public void setExit(boolean exit) {
        super.setExit(exit);
        this.exit = exit;
    }
}
