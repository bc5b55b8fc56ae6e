package com.lorsaren.syyjj.event;

/**
 * Posted by HomeFragment (101) to ask MainActivity to pick media for a new post.
 */
public class AddPhotoEntity {

    /**
     * Compare against 101, the value HomeFragment posts.
     */
    private int type;

    public AddPhotoEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
