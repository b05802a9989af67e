<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><body>
<c:if test="${!empty customers}"><p>Customers: <c:forEach items="${customers}" var="cname"><c:out value="${cname}"/> </c:forEach></p></c:if>
<c:if test="${!empty message}"><p><c:out value="${message}"/></p></c:if>
<p>The Security and Inventory add-on is not licensed.</p>
</body></html>
