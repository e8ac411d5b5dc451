/*
 * Plain holder of a chat student's id, name, status and seen flag.
 */
package garlelia.com.consultancymanageradmin.Chat;

/**
 * The student side of a chat message.
 */
public class Student {
    public int id;
    public String name, status;
    public boolean seen;

    public Student(int id, String name, String status, boolean seen) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.seen = seen;
    }

    /**
     * Leaves id 0, both strings null and seen false.
     */
    public Student() {
    }
}
