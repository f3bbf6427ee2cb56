package app.model;

import java.util.List;

public class InterceptList {

    public List<String> list;
}
